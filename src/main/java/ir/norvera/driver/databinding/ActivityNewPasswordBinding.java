/*
 * Binds the activity_new_password layout to typed fields. The inflate methods build the tree and
 * defer to bind, which resolves eight child views by resource ID and stores them with the
 * RelativeLayout root. Lookups run in field order and stop at the first missing view. That view is
 * reported by its field name in a NullPointerException, so no instance is ever built with a null
 * field.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.norvera.driver.R;

/**
 * Only bind creates instances. The constructor is private and every field is final, so one binding
 * always reflects a single view tree.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtChangePassword;

  @NonNull
  public final TextInputEditText edtChangePasswordConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  /**
   * Must be a RelativeLayout here; if the view with ID layout_header is another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtChangePassword;

  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtChangePassword,
      @NonNull TextInputEditText edtChangePasswordConfirm, @NonNull ImageView imageView,
      @NonNull ImageView imgConfirmPassword, @NonNull ImageView imgPassword,
      @NonNull RelativeLayout layoutBackArrow, @NonNull RelativeLayout layoutHeader,
      @NonNull TextView txtChangePassword) {
    this.rootView = rootView;
    this.edtChangePassword = edtChangePassword;
    this.edtChangePasswordConfirm = edtChangePasswordConfirm;
    this.imageView = imageView;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgPassword = imgPassword;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.txtChangePassword = txtChangePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below, which
    // keeps the value passed to bind the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Set to each field name just before its lookup, so on a break it names the view that was not
    // found.
    String missingId;
    missingId: {
      missingId = "edtChangePassword";
      // Resource IDs here are snake_case while missingId uses the field name. A failure therefore
      // reads "edtChangePassword", not edt_change_password.
      TextInputEditText edtChangePassword = rootView.findViewById(R.id.edt_change_password);
      if (edtChangePassword == null) {
        break missingId;
      }

      missingId = "edtChangePasswordConfirm";
      // Example: if both password fields exist but imageView is absent, the block breaks at the
      // third check and the message ends with "imageView".
      TextInputEditText edtChangePasswordConfirm =
          rootView.findViewById(R.id.edt_change_password_confirm);
      if (edtChangePasswordConfirm == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imgConfirmPassword";
      ImageView imgConfirmPassword = rootView.findViewById(R.id.img_confirm_password);
      if (imgConfirmPassword == null) {
        break missingId;
      }

      missingId = "imgPassword";
      ImageView imgPassword = rootView.findViewById(R.id.img_password);
      if (imgPassword == null) {
        break missingId;
      }

      missingId = "layoutBackArrow";
      RelativeLayout layoutBackArrow = rootView.findViewById(R.id.layout_back_arrow);
      if (layoutBackArrow == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "txtChangePassword";
      TextView txtChangePassword = rootView.findViewById(R.id.txt_change_password);
      if (txtChangePassword == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, edtChangePassword,
          edtChangePasswordConfirm, imageView, imgConfirmPassword, imgPassword, layoutBackArrow,
          layoutHeader, txtChangePassword);
    }
    // Reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
