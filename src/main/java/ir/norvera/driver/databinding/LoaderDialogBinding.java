/*
 * Wraps the loader_dialog layout, exposing its RelativeLayout root, a RelativeLayout child and a
 * RotateLoading view as non-null fields. The inflate overloads inflate the layout and delegate to
 * bind. bind either finds both children and constructs the object, or throws naming the first one
 * missing.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.victor.loading.rotate.RotateLoading;

import ir.norvera.driver.R;

public final class LoaderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoaderMainView;

  @NonNull
  public final RotateLoading rotateloading;

  private LoaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoaderMainView, @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.rlLoaderMainView = rlLoaderMainView;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and handed to bind. A
    // non-null parent only supplies layout params, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderDialogBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message.
    String missingName;
    // missingName is assigned before each lookup, so a break leaves it naming the view that was
    // not found. The throw after the block then reports that name.
    missingId: {
      missingName = "rlLoaderMainView";
      RelativeLayout rlLoaderMainView = rootView.findViewById(R.id.rlLoaderMainView);
      if (rlLoaderMainView == null) {
        break missingId;
      }

      missingName = "rotateloading";
      // The generic findViewById result is cast to RotateLoading at this assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      RotateLoading rotateloading = rootView.findViewById(R.id.rotateloading);
      if (rotateloading == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LoaderDialogBinding((RelativeLayout) rootView, rlLoaderMainView, rotateloading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
