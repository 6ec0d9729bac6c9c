/*
 * A blocking progress dialog. It fills the screen with a translucent theme and can't be closed by
 * the back key or an outside touch. It starts its RotateLoading spinner each time it is shown and
 * stops it when the dialog stops, so one instance can be shown and dismissed again and again.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.Context;

import com.victor.loading.rotate.RotateLoading;

import ir.norvera.driver.databinding.LoaderDialogBinding;

/**
 * Full-screen, non-cancelable loading dialog (layout loader_dialog) whose spinner turns while it
 * is shown. Callers close it with loaderObject().stop() and loaderDismiss(), or with cancel().
 */
public class LoaderView extends Dialog {

    private final LoaderDialogBinding binding;

    public LoaderView(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        binding = LoaderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without this, the back key or a touch would close the loader while the request it covers
        // is still running.
        setCancelable(false);
    }

    /**
     * Shows the dialog and starts the spinner.
     */
    @Override
    public void show() {
        super.show();
        if (!binding.rotateloading.isStart()) {
            binding.rotateloading.start();
        }
    }

    /**
     * The spinner, for callers that stop it before dismissing.
     */
    public RotateLoading loaderObject() {
        return binding.rotateloading;
    }

    /**
     * Dismisses the dialog if it is showing; a window that is already gone is ignored.
     */
    public void loaderDismiss() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so the spinner stops here whichever way
        // the dialog was closed, and show() can start it again on the next use.
        if (binding.rotateloading.isStart()) {
            binding.rotateloading.stop();
        }
    }
}
