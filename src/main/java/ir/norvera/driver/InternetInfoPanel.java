/*
 * Shows a full-screen translucent dialog whose content slides up on show and, when a duration is
 * given, cancels itself after that delay. Only the activity and the duration are kept; the caller
 * attaches its own handler to the OK icon.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ir.norvera.driver.databinding.InternetinfopanelBinding;

/**
 * The "no internet" panel (layout internetinfopanel) shown by Common.showInternetInfo. It slides
 * in over the screen and closes by itself after the given duration, or earlier through its OK
 * icon, which the caller wires via getIv_ok().
 */
public class InternetInfoPanel extends Dialog {

    public enum InternetInfoPanelType {
        MKInfoPanelTypeInfo
    }

    private final Activity activity;
    private final InternetinfopanelBinding binding;
    private final int duration;

    /**
     * The layout has its own fixed texts, so title and subtitle are not shown; they are kept in
     * the signature for the callers. A duration of 0 or less keeps the panel until OK is tapped.
     */
    public InternetInfoPanel(Activity activity, InternetInfoPanelType type, String title, String subtitle, int duration) {
        // The translucent no-title theme lets the screen behind show around the panel.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.duration = duration;
        binding = InternetinfopanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ImageView getIv_ok() {
        return binding.ivOk;
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after super.show(), so the content is already attached to a window
        // when it runs.
        Animation animationSlideUp = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
        binding.main.startAnimation(animationSlideUp);
        if (duration > 0) {
            // The duration is in milliseconds, as postDelayed expects.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Skipped when the panel is already closed or the activity is finishing,
                        // since the window may be going away; any other error is only logged.
                        if (isShowing() && !activity.isFinishing())
                            cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, duration);
        }
    }
}
