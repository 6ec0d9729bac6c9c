/*
 * Binds the six required views of the activity_main layout, an EditText, an ImageView, two Buttons
 * and two TextViews, to final fields. inflate builds the layout and delegates to bind. bind
 * resolves the IDs in order and throws a NullPointerException naming the first one absent, and the
 * root view itself must be a RelativeLayout.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView layoutForgot;

  @NonNull
  public final Button layoutSignIn;

  @NonNull
  public final Button layoutSignUp;

  @NonNull
  public final TextView tvAccept;

  /**
   * Only bind calls this. layoutSignIn and layoutSignUp are both Buttons, so swapping their
   * argument positions would compile but bind each field to the other's view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText editMobile,
      @NonNull ImageView ivLogo, @NonNull TextView layoutForgot, @NonNull Button layoutSignIn,
      @NonNull Button layoutSignUp, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.editMobile = editMobile;
    this.ivLogo = ivLogo;
    this.layoutForgot = layoutForgot;
    this.layoutSignIn = layoutSignIn;
    this.layoutSignUp = layoutSignUp;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; parent, if given,
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each name is set before its lookup so the throw below reports whichever view was not found
      // first.
      missingId = "editMobile";
      EditText editMobile = rootView.findViewById(R.id.edit_mobile);
      if (editMobile == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "layoutForgot";
      TextView layoutForgot = rootView.findViewById(R.id.layout_forgot);
      if (layoutForgot == null) {
        break missingId;
      }

      missingId = "layoutSignIn";
      Button layoutSignIn = rootView.findViewById(R.id.layout_sign_in);
      if (layoutSignIn == null) {
        break missingId;
      }

      missingId = "layoutSignUp";
      Button layoutSignUp = rootView.findViewById(R.id.layout_sign_up);
      if (layoutSignUp == null) {
        break missingId;
      }

      missingId = "tvAccept";
      TextView tvAccept = rootView.findViewById(R.id.tv_accept);
      if (tvAccept == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, editMobile, ivLogo, layoutForgot,
          layoutSignIn, layoutSignUp, tvAccept);
    }
    // For example, with no tv_accept view the message is "Missing required view with ID:
    // tvAccept".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
