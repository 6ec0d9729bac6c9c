/*
 * Gives typed access to five child views of R.layout.activity_forgot: a TextInputEditText from the
 * Material library, two ImageViews, a Button and a TextView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by ID, stops at the first missing one, and
 * otherwise wraps them with the RelativeLayout root in a new instance. All fields are final and
 * set once.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.norvera.driver.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextInputEditText. The layout must declare that class or a subclass at edt_reg_email;
   * a plain EditText there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtRegEmail;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivRegEmail;

  @NonNull
  public final Button layoutRetriveYourPassword;

  @NonNull
  public final TextView txtForgotPassword;

  private ActivityForgotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtRegEmail, @NonNull ImageView imgLogo,
      @NonNull ImageView ivRegEmail, @NonNull Button layoutRetriveYourPassword,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.edtRegEmail = edtRegEmail;
    this.imgLogo = imgLogo;
    this.ivRegEmail = ivRegEmail;
    this.layoutRetriveYourPassword = layoutRetriveYourPassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back and is handed to
    // bind; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // For example, if iv_reg_email is missing, edtRegEmail and imgLogo are found, the lookup for
      // ivRegEmail yields null, and the message names ivRegEmail.
      id = R.id.edt_reg_email;
      TextInputEditText edtRegEmail = rootView.findViewById(id);
      if (edtRegEmail == null) {
        missingId = "edtRegEmail";
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        missingId = "imgLogo";
        break missingId;
      }

      id = R.id.iv_reg_email;
      ImageView ivRegEmail = rootView.findViewById(id);
      if (ivRegEmail == null) {
        missingId = "ivRegEmail";
        break missingId;
      }

      id = R.id.layout_retrive_your_password;
      Button layoutRetriveYourPassword = rootView.findViewById(id);
      if (layoutRetriveYourPassword == null) {
        missingId = "layoutRetriveYourPassword";
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        missingId = "txtForgotPassword";
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast still requires the root itself to be
      // a RelativeLayout.
      return new ActivityForgotBinding((RelativeLayout) rootView, edtRegEmail, imgLogo, ivRegEmail,
          layoutRetriveYourPassword, txtForgotPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
