/*
 * Binds the eight required views of the activity_login layout, two EditTexts, two Buttons, three
 * TextViews and an ImageView, to final fields. inflate builds the layout and passes its root to
 * bind. bind looks up each ID in turn and throws a NullPointerException naming the first missing
 * one, so an instance exists only when all eight views are present and the root is a
 * RelativeLayout.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionSignin;

  @NonNull
  public final EditText edtRegPassword;

  @NonNull
  public final EditText edtRegUsername;

  @NonNull
  public final TextView getpermissin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView layoutForgot;

  @NonNull
  public final Button layoutSignin;

  /**
   * Typed as Button, so the view under tv_forgot_password must be a Button or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button tvForgotPassword;

  /**
   * Called only from bind. The two EditText parameters and the two Button parameters come in
   * adjacent pairs, so their order must match the call in bind or the fields would be swapped
   * without any compile error.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView captionSignin,
      @NonNull EditText edtRegPassword, @NonNull EditText edtRegUsername,
      @NonNull TextView getpermissin, @NonNull ImageView imageView, @NonNull TextView layoutForgot,
      @NonNull Button layoutSignin, @NonNull Button tvForgotPassword) {
    this.rootView = rootView;
    this.captionSignin = captionSignin;
    this.edtRegPassword = edtRegPassword;
    this.edtRegUsername = edtRegUsername;
    this.getpermissin = getpermissin;
    this.imageView = imageView;
    this.layoutForgot = layoutForgot;
    this.layoutSignin = layoutSignin;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, so the method returns this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The field name is recorded before each lookup so that a break reports that exact view.
      missingId = "captionSignin";
      TextView captionSignin = rootView.findViewById(R.id.caption_signin);
      if (captionSignin == null) {
        break missingId;
      }

      missingId = "edtRegPassword";
      EditText edtRegPassword = rootView.findViewById(R.id.edt_reg_password);
      if (edtRegPassword == null) {
        break missingId;
      }

      missingId = "edtRegUsername";
      EditText edtRegUsername = rootView.findViewById(R.id.edt_reg_username);
      if (edtRegUsername == null) {
        break missingId;
      }

      missingId = "getpermissin";
      TextView getpermissin = rootView.findViewById(R.id.getpermissin);
      if (getpermissin == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "layoutForgot";
      TextView layoutForgot = rootView.findViewById(R.id.layout_forgot);
      if (layoutForgot == null) {
        break missingId;
      }

      missingId = "layoutSignin";
      Button layoutSignin = rootView.findViewById(R.id.layout_signin);
      if (layoutSignin == null) {
        break missingId;
      }

      missingId = "tvForgotPassword";
      Button tvForgotPassword = rootView.findViewById(R.id.tv_forgot_password);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after every
      // lookup has passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, captionSignin, edtRegPassword,
          edtRegUsername, getpermissin, imageView, layoutForgot, layoutSignin, tvForgotPassword);
    }
    // For example, a layout with no layout_signin view gives "Missing required view with ID:
    // layoutSignin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
