/*
 * Gives typed access to the views of activity_change_password: three EditTexts, an ImageView, two
 * RelativeLayouts, a Button and two TextViews. Both inflate overloads route through bind, which
 * resolves every id in a fixed order and fails fast on the first one it cannot find. The resulting
 * instance holds only final references, so it reflects the tree it was bound to and cannot be
 * pointed at another one.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editConPass;

  @NonNull
  public final EditText editCurrentPass;

  @NonNull
  public final EditText editNewPass;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  @NonNull
  public final Button layoutChangePassword;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtForgotPassword;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editConPass, @NonNull EditText editCurrentPass,
      @NonNull EditText editNewPass, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutBackArrow, @NonNull Button layoutChangePassword,
      @NonNull RelativeLayout layoutMenu, @NonNull TextView txtChangePassword,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.editConPass = editConPass;
    this.editCurrentPass = editCurrentPass;
    this.editNewPass = editNewPass;
    this.imgLogo = imgLogo;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutMenu = layoutMenu;
    this.txtChangePassword = txtChangePassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers get the concrete
    // root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree. The caller must add getRoot() to a parent or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. The
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation. A null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "editConPass";
      // Each lookup assigns missingId first, so whatever view fails, the string already holds that
      // view's field name when the break leaves the block.
      EditText editConPass = rootView.findViewById(R.id.edit_con_pass);
      if (editConPass == null) {
        break missingId;
      }

      missingId = "editCurrentPass";
      EditText editCurrentPass = rootView.findViewById(R.id.edit_current_pass);
      if (editCurrentPass == null) {
        break missingId;
      }

      missingId = "editNewPass";
      EditText editNewPass = rootView.findViewById(R.id.edit_new_pass);
      if (editNewPass == null) {
        break missingId;
      }

      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "layoutBackArrow";
      RelativeLayout layoutBackArrow = rootView.findViewById(R.id.layout_back_arrow);
      if (layoutBackArrow == null) {
        break missingId;
      }

      missingId = "layoutChangePassword";
      // The view under layout_change_password must be a Button. Another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      Button layoutChangePassword = rootView.findViewById(R.id.layout_change_password);
      if (layoutChangePassword == null) {
        break missingId;
      }

      missingId = "layoutMenu";
      RelativeLayout layoutMenu = rootView.findViewById(R.id.layout_menu);
      if (layoutMenu == null) {
        break missingId;
      }

      missingId = "txtChangePassword";
      TextView txtChangePassword = rootView.findViewById(R.id.txt_change_password);
      if (txtChangePassword == null) {
        break missingId;
      }

      missingId = "txtForgotPassword";
      TextView txtForgotPassword = rootView.findViewById(R.id.txt_forgot_password);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a RelativeLayout,
      // even though every child was found.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, editConPass,
          editCurrentPass, editNewPass, imgLogo, layoutBackArrow, layoutChangePassword, layoutMenu,
          txtChangePassword, txtForgotPassword);
    }
    // For example, if img_logo is absent, the message names imgLogo, and layoutBackArrow and the
    // later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
