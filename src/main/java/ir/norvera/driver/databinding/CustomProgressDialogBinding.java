/*
 * Binds the custom_progress_dialog layout, a RelativeLayout root with one RotateLoading view from
 * the imported com.victor.loading library, so callers can reach that indicator directly. Both
 * inflate overloads end in bind, which requires that single child.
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

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from findViewById, whose result is cast to RotateLoading, so a different view class
   * under rotateloading_register fails with a ClassCastException.
   */
  @NonNull
  public final RotateLoading rotateloadingRegister;

  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RotateLoading rotateloadingRegister) {
    this.rootView = rootView;
    this.rotateloadingRegister = rotateloadingRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and the root is attached below only on
    // request.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rotateloadingRegister";
      RotateLoading rotateloadingRegister = rootView.findViewById(R.id.rotateloading_register);
      if (rotateloadingRegister == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((RelativeLayout) rootView, rotateloadingRegister);
    }
    // missingId here is always rotateloadingRegister, the only lookup in the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
