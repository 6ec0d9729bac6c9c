/*
 * Binds the activity_new_register layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up thirty-three views in the same order the fields are declared, stops
 * at the first absent one, and throws a NullPointerException naming its field. One entry differs
 * from the rest: the view with ID vAlert is passed to NotifyAlertBinding.bind, and the returned
 * binding is stored instead of the view. The root must be a RelativeLayout for the final cast to
 * succeed.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Instances come only from bind. Every field is final and set once by the private constructor, so
 * all of them refer to views of one inflated tree.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox accept;

  @NonNull
  public final ImageView bime;

  @NonNull
  public final ImageView carCart;

  /**
   * The four carPlateP fields here and the two mPlateP fields further down are separate EditText
   * views. Each is looked up and checked on its own, so a layout lacking any single one of them
   * makes bind throw.
   */
  @NonNull
  public final EditText carPlateP1;

  @NonNull
  public final EditText carPlateP2;

  @NonNull
  public final EditText carPlateP3;

  @NonNull
  public final EditText carPlateP4;

  @NonNull
  public final ImageView cardmeli;

  /**
   * Typed as plain View, so any view class with ID divider_name satisfies its lookup.
   */
  @NonNull
  public final View dividerName;

  @NonNull
  public final EditText edtRegCarColor;

  @NonNull
  public final EditText edtRegCarModel;

  @NonNull
  public final EditText edtRegCarNumber;

  @NonNull
  public final EditText edtRegConfirmpassword;

  @NonNull
  public final EditText edtRegEmail;

  @NonNull
  public final EditText edtRegFname;

  @NonNull
  public final EditText edtRegHesabNumber;

  @NonNull
  public final EditText edtRegMobile;

  @NonNull
  public final EditText edtRegName;

  @NonNull
  public final EditText edtRegPassword;

  @NonNull
  public final EditText edtRegReagentCode;

  @NonNull
  public final EditText edtRegShabaNumber;

  @NonNull
  public final ImageView fani;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView lac;

  @NonNull
  public final LinearLayout laycarcard;

  @NonNull
  public final LinearLayout laymcard;

  /**
   * Typed as Button. The view with ID layout_signin_register must be a Button or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button layoutSigninRegister;

  @NonNull
  public final EditText mPlateP1;

  @NonNull
  public final EditText mPlateP2;

  /**
   * Must be a Spinner in the layout for the same reason; its lookup uses spinner_car_type.
   */
  @NonNull
  public final Spinner spinnerCarType;

  @NonNull
  public final ScrollView svPersonalDetails;

  @NonNull
  public final TextView tvAccept;

  /**
   * Holds the binding built from the vAlert view, not the view itself, so its type differs from
   * what findViewById returned.
   */
  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Parameter order must match the argument order in bind's return. Many parameters share the
   * EditText type, so swapping two would still compile while storing views in the wrong fields.
   */
  private ActivityNewRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox accept,
      @NonNull ImageView bime, @NonNull ImageView carCart, @NonNull EditText carPlateP1,
      @NonNull EditText carPlateP2, @NonNull EditText carPlateP3, @NonNull EditText carPlateP4,
      @NonNull ImageView cardmeli, @NonNull View dividerName, @NonNull EditText edtRegCarColor,
      @NonNull EditText edtRegCarModel, @NonNull EditText edtRegCarNumber,
      @NonNull EditText edtRegConfirmpassword, @NonNull EditText edtRegEmail,
      @NonNull EditText edtRegFname, @NonNull EditText edtRegHesabNumber,
      @NonNull EditText edtRegMobile, @NonNull EditText edtRegName,
      @NonNull EditText edtRegPassword, @NonNull EditText edtRegReagentCode,
      @NonNull EditText edtRegShabaNumber, @NonNull ImageView fani, @NonNull ImageView ivUserPhoto,
      @NonNull ImageView lac, @NonNull LinearLayout laycarcard, @NonNull LinearLayout laymcard,
      @NonNull Button layoutSigninRegister, @NonNull EditText mPlateP1,
      @NonNull EditText mPlateP2, @NonNull Spinner spinnerCarType,
      @NonNull ScrollView svPersonalDetails, @NonNull TextView tvAccept,
      @NonNull NotifyAlertBinding vAlert) {
    this.rootView = rootView;
    this.accept = accept;
    this.bime = bime;
    this.carCart = carCart;
    this.carPlateP1 = carPlateP1;
    this.carPlateP2 = carPlateP2;
    this.carPlateP3 = carPlateP3;
    this.carPlateP4 = carPlateP4;
    this.cardmeli = cardmeli;
    this.dividerName = dividerName;
    this.edtRegCarColor = edtRegCarColor;
    this.edtRegCarModel = edtRegCarModel;
    this.edtRegCarNumber = edtRegCarNumber;
    this.edtRegConfirmpassword = edtRegConfirmpassword;
    this.edtRegEmail = edtRegEmail;
    this.edtRegFname = edtRegFname;
    this.edtRegHesabNumber = edtRegHesabNumber;
    this.edtRegMobile = edtRegMobile;
    this.edtRegName = edtRegName;
    this.edtRegPassword = edtRegPassword;
    this.edtRegReagentCode = edtRegReagentCode;
    this.edtRegShabaNumber = edtRegShabaNumber;
    this.fani = fani;
    this.ivUserPhoto = ivUserPhoto;
    this.lac = lac;
    this.laycarcard = laycarcard;
    this.laymcard = laymcard;
    this.layoutSigninRegister = layoutSigninRegister;
    this.mPlateP1 = mPlateP1;
    this.mPlateP2 = mPlateP2;
    this.spinnerCarType = spinnerCarType;
    this.svPersonalDetails = svPersonalDetails;
    this.tvAccept = tvAccept;
    this.vAlert = vAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params for the root, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, if given, only shapes the root's layout params, and
    // attaching is done separately below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Holds the field name of the current lookup. After a break it names the first view that was
    // not found, not its resource ID: for example "edtRegCarColor" rather than edt_reg_car_color.
    String missingId;
    // Every failed check breaks out of this labeled block to the throw at the end; only when all
    // thirty-three checks pass does the return inside it run. Example: if accept and bime are
    // found but car_cart is absent, the third check breaks and the message ends with "carCart".
    missingId: {
      missingId = "accept";
      CheckBox accept = rootView.findViewById(R.id.accept);
      if (accept == null) {
        break missingId;
      }

      missingId = "bime";
      ImageView bime = rootView.findViewById(R.id.bime);
      if (bime == null) {
        break missingId;
      }

      missingId = "carCart";
      // Field name and resource ID differ in form here and in most lookups below (car_cart versus
      // carCart). Renaming an ID in the layout must be matched in R.id usage, while the message
      // text follows the field.
      ImageView carCart = rootView.findViewById(R.id.car_cart);
      if (carCart == null) {
        break missingId;
      }

      missingId = "carPlateP1";
      EditText carPlateP1 = rootView.findViewById(R.id.car_plate_p1);
      if (carPlateP1 == null) {
        break missingId;
      }

      missingId = "carPlateP2";
      EditText carPlateP2 = rootView.findViewById(R.id.car_plate_p2);
      if (carPlateP2 == null) {
        break missingId;
      }

      missingId = "carPlateP3";
      EditText carPlateP3 = rootView.findViewById(R.id.car_plate_p3);
      if (carPlateP3 == null) {
        break missingId;
      }

      missingId = "carPlateP4";
      EditText carPlateP4 = rootView.findViewById(R.id.car_plate_p4);
      if (carPlateP4 == null) {
        break missingId;
      }

      missingId = "cardmeli";
      ImageView cardmeli = rootView.findViewById(R.id.cardmeli);
      if (cardmeli == null) {
        break missingId;
      }

      missingId = "dividerName";
      // Only presence is checked; since the variable is a plain View, no cast can fail for this
      // lookup.
      View dividerName = rootView.findViewById(R.id.divider_name);
      if (dividerName == null) {
        break missingId;
      }

      missingId = "edtRegCarColor";
      EditText edtRegCarColor = rootView.findViewById(R.id.edt_reg_car_color);
      if (edtRegCarColor == null) {
        break missingId;
      }

      missingId = "edtRegCarModel";
      EditText edtRegCarModel = rootView.findViewById(R.id.edt_reg_car_model);
      if (edtRegCarModel == null) {
        break missingId;
      }

      missingId = "edtRegCarNumber";
      EditText edtRegCarNumber = rootView.findViewById(R.id.edt_reg_car_number);
      if (edtRegCarNumber == null) {
        break missingId;
      }

      missingId = "edtRegConfirmpassword";
      EditText edtRegConfirmpassword = rootView.findViewById(R.id.edt_reg_confirmpassword);
      if (edtRegConfirmpassword == null) {
        break missingId;
      }

      missingId = "edtRegEmail";
      EditText edtRegEmail = rootView.findViewById(R.id.edt_reg_email);
      if (edtRegEmail == null) {
        break missingId;
      }

      missingId = "edtRegFname";
      EditText edtRegFname = rootView.findViewById(R.id.edt_reg_fname);
      if (edtRegFname == null) {
        break missingId;
      }

      missingId = "edtRegHesabNumber";
      EditText edtRegHesabNumber = rootView.findViewById(R.id.edt_reg_hesab_number);
      if (edtRegHesabNumber == null) {
        break missingId;
      }

      missingId = "edtRegMobile";
      EditText edtRegMobile = rootView.findViewById(R.id.edt_reg_mobile);
      if (edtRegMobile == null) {
        break missingId;
      }

      missingId = "edtRegName";
      EditText edtRegName = rootView.findViewById(R.id.edt_reg_name);
      if (edtRegName == null) {
        break missingId;
      }

      missingId = "edtRegPassword";
      EditText edtRegPassword = rootView.findViewById(R.id.edt_reg_password);
      if (edtRegPassword == null) {
        break missingId;
      }

      missingId = "edtRegReagentCode";
      EditText edtRegReagentCode = rootView.findViewById(R.id.edt_reg_reagent_code);
      if (edtRegReagentCode == null) {
        break missingId;
      }

      missingId = "edtRegShabaNumber";
      EditText edtRegShabaNumber = rootView.findViewById(R.id.edt_reg_shaba_number);
      if (edtRegShabaNumber == null) {
        break missingId;
      }

      missingId = "fani";
      ImageView fani = rootView.findViewById(R.id.fani);
      if (fani == null) {
        break missingId;
      }

      missingId = "ivUserPhoto";
      ImageView ivUserPhoto = rootView.findViewById(R.id.iv_user_photo);
      if (ivUserPhoto == null) {
        break missingId;
      }

      missingId = "lac";
      ImageView lac = rootView.findViewById(R.id.lac);
      if (lac == null) {
        break missingId;
      }

      missingId = "laycarcard";
      LinearLayout laycarcard = rootView.findViewById(R.id.laycarcard);
      if (laycarcard == null) {
        break missingId;
      }

      missingId = "laymcard";
      LinearLayout laymcard = rootView.findViewById(R.id.laymcard);
      if (laymcard == null) {
        break missingId;
      }

      missingId = "layoutSigninRegister";
      // The generic findViewById result is assigned to a Button, so a view of another class under
      // this ID fails here with ClassCastException rather than with the missing-view message.
      Button layoutSigninRegister = rootView.findViewById(R.id.layout_signin_register);
      if (layoutSigninRegister == null) {
        break missingId;
      }

      missingId = "mPlateP1";
      EditText mPlateP1 = rootView.findViewById(R.id.m_plate_p1);
      if (mPlateP1 == null) {
        break missingId;
      }

      missingId = "mPlateP2";
      EditText mPlateP2 = rootView.findViewById(R.id.m_plate_p2);
      if (mPlateP2 == null) {
        break missingId;
      }

      missingId = "spinnerCarType";
      Spinner spinnerCarType = rootView.findViewById(R.id.spinner_car_type);
      if (spinnerCarType == null) {
        break missingId;
      }

      missingId = "svPersonalDetails";
      ScrollView svPersonalDetails = rootView.findViewById(R.id.sv_personal_details);
      if (svPersonalDetails == null) {
        break missingId;
      }

      missingId = "tvAccept";
      TextView tvAccept = rootView.findViewById(R.id.tv_accept);
      if (tvAccept == null) {
        break missingId;
      }

      // Declared as a plain View because only its presence is checked here before it is wrapped in
      // a binding.
      View vAlert;
      missingId = "vAlert";
      vAlert = rootView.findViewById(R.id.vAlert);
      if (vAlert == null) {
        break missingId;
      }
      // Reached only when vAlert is non-null. If NotifyAlertBinding.bind throws, that exception
      // leaves this method directly instead of the NullPointerException below.
      NotifyAlertBinding binding_vAlert = NotifyAlertBinding.bind(vAlert);

      // The final argument is binding_vAlert, not the vAlert view. The cast needs a RelativeLayout
      // root and throws ClassCastException otherwise, even after every lookup passed.
      return new ActivityNewRegisterBinding((RelativeLayout) rootView, accept, bime, carCart,
          carPlateP1, carPlateP2, carPlateP3, carPlateP4, cardmeli, dividerName, edtRegCarColor,
          edtRegCarModel, edtRegCarNumber, edtRegConfirmpassword, edtRegEmail, edtRegFname,
          edtRegHesabNumber, edtRegMobile, edtRegName, edtRegPassword, edtRegReagentCode,
          edtRegShabaNumber, fani, ivUserPhoto, lac, laycarcard, laymcard, layoutSigninRegister,
          mPlateP1, mPlateP2, spinnerCarType, svPersonalDetails, tvAccept, binding_vAlert);
    }
    // Reached only by a break. Example: if all earlier views exist but tv_accept does not, the
    // message ends with "tvAccept".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
