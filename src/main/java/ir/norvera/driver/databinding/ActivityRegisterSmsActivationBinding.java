/*
 * Gives typed access to the views of the activity_register_sms_activation layout. inflate builds
 * the tree, bind checks each required id under its root and wraps the include3 layout in a
 * NotifyAlertBinding, and the private constructor stores the results. Every public field is final
 * and non-null once an object exists, because bind throws before construction if any lookup fails.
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

/**
 * Objects come only from bind, and getRoot exposes the RelativeLayout root.
 */
public final class ActivityRegisterSmsActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOneTimePass;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A nested binding for an included layout, not a raw view.
   */
  @NonNull
  public final NotifyAlertBinding include3;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView txtForPassLogo;

  @NonNull
  public final TextView txtResendSms;

  @NonNull
  public final Button txtSubmit;

  private ActivityRegisterSmsActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editOneTimePass, @NonNull EditText editPass, @NonNull ImageView imgLogo,
      @NonNull NotifyAlertBinding include3, @NonNull TextView tvAccept,
      @NonNull TextView txtForPassLogo, @NonNull TextView txtResendSms, @NonNull Button txtSubmit) {
    this.rootView = rootView;
    this.editOneTimePass = editOneTimePass;
    this.editPass = editPass;
    this.imgLogo = imgLogo;
    this.include3 = include3;
    this.tvAccept = tvAccept;
    this.txtForPassLogo = txtForPassLogo;
    this.txtResendSms = txtResendSms;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSmsActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSmsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_sms_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSmsActivationBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // Uses the same labeled-block scheme: each null lookup breaks out to the throw below, and a
    // full pass returns from inside the block. Lookups run in field order, so if both edit fields
    // are absent the message names editOneTimePass.
    missingId: {
      missingId = "editOneTimePass";
      EditText editOneTimePass = rootView.findViewById(R.id.edit_one_time_pass);
      if (editOneTimePass == null) {
        break missingId;
      }

      missingId = "editPass";
      EditText editPass = rootView.findViewById(R.id.edit_pass);
      if (editPass == null) {
        break missingId;
      }

      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "include3";
      View include3 = rootView.findViewById(R.id.include3);
      if (include3 == null) {
        break missingId;
      }
      // NotifyAlertBinding.bind resolves the include's children right after its root is found,
      // before the text view lookups run.
      NotifyAlertBinding binding_include3 = NotifyAlertBinding.bind(include3);

      missingId = "tvAccept";
      TextView tvAccept = rootView.findViewById(R.id.tv_accept);
      if (tvAccept == null) {
        break missingId;
      }

      missingId = "txtForPassLogo";
      TextView txtForPassLogo = rootView.findViewById(R.id.txt_for_pass_logo);
      if (txtForPassLogo == null) {
        break missingId;
      }

      missingId = "txtResendSms";
      TextView txtResendSms = rootView.findViewById(R.id.txt_resend_sms);
      if (txtResendSms == null) {
        break missingId;
      }

      missingId = "txtSubmit";
      // The id here is txtSubmit exactly as written, and the view is typed as a Button, unlike the
      // other txt fields, which are TextViews.
      Button txtSubmit = rootView.findViewById(R.id.txtSubmit);
      if (txtSubmit == null) {
        break missingId;
      }

      // The root cast needs the top element of the layout to be a RelativeLayout.
      return new ActivityRegisterSmsActivationBinding((RelativeLayout) rootView, editOneTimePass,
          editPass, imgLogo, binding_include3, tvAccept, txtForPassLogo, txtResendSms, txtSubmit);
    }
    // Reached only through a break, with missingId naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
