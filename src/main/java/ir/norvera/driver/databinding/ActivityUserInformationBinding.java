/*
 * Gathers the widgets of the user information layout into typed, final fields so callers can reach
 * each one without searching the view tree again. Both inflate overloads inflate
 * R.layout.activity_user_information and pass the root view to bind. bind looks up every required
 * child by ID in a fixed order, stops at the first one that is absent, and throws with that
 * field's name. If all are found, it builds the binding through the private constructor. A caller
 * typically shows getRoot() and then reads or writes the public fields, which keep only references
 * and never change the views themselves.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Implements ViewBinding so generic code can get the top-level view through getRoot(). The
 * constructor is private, so instances exist only through bind, directly or via inflate, and every
 * field is therefore already checked for null.
 */
public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout because bind casts it to that type;
   * getRoot() returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chargeBtn;

  /**
   * edtMoney is the only EditText among the fields, so it is the one place on this screen where
   * typed input can be read back.
   */
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCompDiscount;

  @NonNull
  public final LinearLayout llDriverAmount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPaytoAmount;

  @NonNull
  public final LinearLayout llReagentCode;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSiteAmount;

  @NonNull
  public final LinearLayout llTravelDistance;

  @NonNull
  public final LinearLayout llTravelNumber;

  /**
   * requestBtn, chargeBtn and shareAppBtn are the three Button fields; requestMoney below is a
   * LinearLayout, not a Button, despite its name.
   */
  @NonNull
  public final Button requestBtn;

  @NonNull
  public final LinearLayout requestMoney;

  @NonNull
  public final Button shareAppBtn;

  @NonNull
  public final TextView txtCancelTitle;

  @NonNull
  public final TextView txtCancelValue;

  @NonNull
  public final TextView txtCompTitle;

  @NonNull
  public final TextView txtDriverAmount;

  @NonNull
  public final TextView txtDriverAmountValue;

  @NonNull
  public final TextView txtMoneyTitle;

  @NonNull
  public final TextView txtMoneyValue;

  @NonNull
  public final TextView txtPaytoAmount;

  @NonNull
  public final TextView txtPaytoAmountValue;

  @NonNull
  public final TextView txtReagentCodeTitle;

  @NonNull
  public final TextView txtReagentCodeValue;

  @NonNull
  public final TextView txtScoreTitle;

  @NonNull
  public final TextView txtScoreValue;

  @NonNull
  public final TextView txtSiteAmount;

  @NonNull
  public final TextView txtSiteAmountValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTravelAmountTitle;

  @NonNull
  public final TextView txtTravelAmountValue;

  @NonNull
  public final TextView txtTravelCompValue;

  @NonNull
  public final TextView txtTravelDistanceTitle;

  @NonNull
  public final TextView txtTravelDistanceValue;

  @NonNull
  public final TextView txtTravelNumberTitle;

  @NonNull
  public final TextView txtTravelNumberValue;

  /**
   * Takes one argument per field, in the same order bind passes them. Many parameters share a type
   * (LinearLayout, TextView), so swapping two arguments still compiles but silently wires a field
   * to the wrong view; keep this order and bind's argument list in step when editing.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull Button chargeBtn,
      @NonNull EditText edtMoney, @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCompDiscount, @NonNull LinearLayout llDriverAmount,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llPaytoAmount,
      @NonNull LinearLayout llReagentCode, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSiteAmount, @NonNull LinearLayout llTravelDistance,
      @NonNull LinearLayout llTravelNumber, @NonNull Button requestBtn,
      @NonNull LinearLayout requestMoney, @NonNull Button shareAppBtn,
      @NonNull TextView txtCancelTitle, @NonNull TextView txtCancelValue,
      @NonNull TextView txtCompTitle, @NonNull TextView txtDriverAmount,
      @NonNull TextView txtDriverAmountValue, @NonNull TextView txtMoneyTitle,
      @NonNull TextView txtMoneyValue, @NonNull TextView txtPaytoAmount,
      @NonNull TextView txtPaytoAmountValue, @NonNull TextView txtReagentCodeTitle,
      @NonNull TextView txtReagentCodeValue, @NonNull TextView txtScoreTitle,
      @NonNull TextView txtScoreValue, @NonNull TextView txtSiteAmount,
      @NonNull TextView txtSiteAmountValue, @NonNull TextView txtTitle,
      @NonNull TextView txtTravelAmountTitle, @NonNull TextView txtTravelAmountValue,
      @NonNull TextView txtTravelCompValue, @NonNull TextView txtTravelDistanceTitle,
      @NonNull TextView txtTravelDistanceValue, @NonNull TextView txtTravelNumberTitle,
      @NonNull TextView txtTravelNumberValue) {
    // Plain reference assignments with no checks; the non-null guarantee comes entirely from bind
    // having tested each view first.
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.edtMoney = edtMoney;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.llAmount = llAmount;
    this.llCancel = llCancel;
    this.llCompDiscount = llCompDiscount;
    this.llDriverAmount = llDriverAmount;
    this.llMoney = llMoney;
    this.llPaytoAmount = llPaytoAmount;
    this.llReagentCode = llReagentCode;
    this.llScore = llScore;
    this.llSiteAmount = llSiteAmount;
    this.llTravelDistance = llTravelDistance;
    this.llTravelNumber = llTravelNumber;
    this.requestBtn = requestBtn;
    this.requestMoney = requestMoney;
    this.shareAppBtn = shareAppBtn;
    this.txtCancelTitle = txtCancelTitle;
    this.txtCancelValue = txtCancelValue;
    this.txtCompTitle = txtCompTitle;
    this.txtDriverAmount = txtDriverAmount;
    this.txtDriverAmountValue = txtDriverAmountValue;
    this.txtMoneyTitle = txtMoneyTitle;
    this.txtMoneyValue = txtMoneyValue;
    this.txtPaytoAmount = txtPaytoAmount;
    this.txtPaytoAmountValue = txtPaytoAmountValue;
    this.txtReagentCodeTitle = txtReagentCodeTitle;
    this.txtReagentCodeValue = txtReagentCodeValue;
    this.txtScoreTitle = txtScoreTitle;
    this.txtScoreValue = txtScoreValue;
    this.txtSiteAmount = txtSiteAmount;
    this.txtSiteAmountValue = txtSiteAmountValue;
    this.txtTitle = txtTitle;
    this.txtTravelAmountTitle = txtTravelAmountTitle;
    this.txtTravelAmountValue = txtTravelAmountValue;
    this.txtTravelCompValue = txtTravelCompValue;
    this.txtTravelDistanceTitle = txtTravelDistanceTitle;
    this.txtTravelDistanceValue = txtTravelDistanceValue;
    this.txtTravelNumberTitle = txtTravelNumberTitle;
    this.txtTravelNumberValue = txtTravelNumberValue;
  }

  /**
   * Returns the same object that bind received. On the inflate path, that is the freshly inflated
   * layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root belongs to no view group
   * until the caller places it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it and a null parent fails with a NullPointerException. With attachToParent false, parent may
   * be null and serves only as a layout-params source for the inflater.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. LayoutInflater returns the
    // parent, not the layout root, when it attaches itself, and bind needs the layout root.
    // Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object reflects the view as it
    // sits in its parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout, or at least a LinearLayout whose subtree
   * holds every ID below, since findViewById searches the view and its descendants. Lookups run
   * top to bottom and stop at the first missing view.
   */
  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // id and missingName are overwritten before each lookup, so at a break they still describe the
    // view that failed. Only missingName reaches the exception message.
    int id;
    String missingName;
    // Any break missingId skips the return and lands on the throw after the block; only a run with
    // every lookup succeeding reaches the constructor call. Example: if the layout lacked
    // ll_score, the lookups up to llReagentCode succeed, llScore is null, and the result is
    // "Missing required view with ID: llScore".
    missingId: {
      id = R.id.charge_btn;
      // missingName holds the Java field name, not the resource ID name (chargeBtn here against
      // charge_btn). Error messages therefore point at the binding field, and the XML name has to
      // be worked out from it.
      missingName = "chargeBtn";
      // findViewById is generic, so the assignment casts to Button. A view that exists with this
      // ID but has a different class fails with a ClassCastException here, not with the
      // missing-view exception.
      Button chargeBtn = rootView.findViewById(id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.edt_money;
      missingName = "edtMoney";
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.imgBack;
      missingName = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingName = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      missingName = "llAmount";
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      missingName = "llCancel";
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_comp_discount;
      missingName = "llCompDiscount";
      LinearLayout llCompDiscount = rootView.findViewById(id);
      if (llCompDiscount == null) {
        break missingId;
      }

      id = R.id.ll_driver_amount;
      missingName = "llDriverAmount";
      LinearLayout llDriverAmount = rootView.findViewById(id);
      if (llDriverAmount == null) {
        break missingId;
      }

      id = R.id.ll_money;
      missingName = "llMoney";
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_payto_amount;
      missingName = "llPaytoAmount";
      LinearLayout llPaytoAmount = rootView.findViewById(id);
      if (llPaytoAmount == null) {
        break missingId;
      }

      id = R.id.ll_reagent_code;
      missingName = "llReagentCode";
      LinearLayout llReagentCode = rootView.findViewById(id);
      if (llReagentCode == null) {
        break missingId;
      }

      id = R.id.ll_score;
      missingName = "llScore";
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_site_amount;
      missingName = "llSiteAmount";
      LinearLayout llSiteAmount = rootView.findViewById(id);
      if (llSiteAmount == null) {
        break missingId;
      }

      id = R.id.ll_travel_distance;
      missingName = "llTravelDistance";
      LinearLayout llTravelDistance = rootView.findViewById(id);
      if (llTravelDistance == null) {
        break missingId;
      }

      id = R.id.ll_travel_number;
      missingName = "llTravelNumber";
      LinearLayout llTravelNumber = rootView.findViewById(id);
      if (llTravelNumber == null) {
        break missingId;
      }

      id = R.id.request_btn;
      missingName = "requestBtn";
      Button requestBtn = rootView.findViewById(id);
      if (requestBtn == null) {
        break missingId;
      }

      // Looked up and typed as a LinearLayout, matching its field. Code that treats it as
      // clickable must set a listener on the layout itself.
      id = R.id.request_money;
      missingName = "requestMoney";
      LinearLayout requestMoney = rootView.findViewById(id);
      if (requestMoney == null) {
        break missingId;
      }

      id = R.id.share_app_btn;
      missingName = "shareAppBtn";
      Button shareAppBtn = rootView.findViewById(id);
      if (shareAppBtn == null) {
        break missingId;
      }

      id = R.id.txt_cancel_title;
      missingName = "txtCancelTitle";
      TextView txtCancelTitle = rootView.findViewById(id);
      if (txtCancelTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel_value;
      missingName = "txtCancelValue";
      TextView txtCancelValue = rootView.findViewById(id);
      if (txtCancelValue == null) {
        break missingId;
      }

      id = R.id.txt_comp_title;
      missingName = "txtCompTitle";
      TextView txtCompTitle = rootView.findViewById(id);
      if (txtCompTitle == null) {
        break missingId;
      }

      id = R.id.txt_driver_amount;
      missingName = "txtDriverAmount";
      TextView txtDriverAmount = rootView.findViewById(id);
      if (txtDriverAmount == null) {
        break missingId;
      }

      id = R.id.txt_driver_amount_value;
      missingName = "txtDriverAmountValue";
      TextView txtDriverAmountValue = rootView.findViewById(id);
      if (txtDriverAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_money_title;
      missingName = "txtMoneyTitle";
      TextView txtMoneyTitle = rootView.findViewById(id);
      if (txtMoneyTitle == null) {
        break missingId;
      }

      id = R.id.txt_money_value;
      missingName = "txtMoneyValue";
      TextView txtMoneyValue = rootView.findViewById(id);
      if (txtMoneyValue == null) {
        break missingId;
      }

      id = R.id.txt_payto_amount;
      missingName = "txtPaytoAmount";
      TextView txtPaytoAmount = rootView.findViewById(id);
      if (txtPaytoAmount == null) {
        break missingId;
      }

      id = R.id.txt_payto_amount_value;
      missingName = "txtPaytoAmountValue";
      TextView txtPaytoAmountValue = rootView.findViewById(id);
      if (txtPaytoAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_reagent_code_title;
      missingName = "txtReagentCodeTitle";
      TextView txtReagentCodeTitle = rootView.findViewById(id);
      if (txtReagentCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_reagent_code_value;
      missingName = "txtReagentCodeValue";
      TextView txtReagentCodeValue = rootView.findViewById(id);
      if (txtReagentCodeValue == null) {
        break missingId;
      }

      id = R.id.txt_score_title;
      missingName = "txtScoreTitle";
      TextView txtScoreTitle = rootView.findViewById(id);
      if (txtScoreTitle == null) {
        break missingId;
      }

      id = R.id.txt_score_value;
      missingName = "txtScoreValue";
      TextView txtScoreValue = rootView.findViewById(id);
      if (txtScoreValue == null) {
        break missingId;
      }

      id = R.id.txt_site_amount;
      missingName = "txtSiteAmount";
      TextView txtSiteAmount = rootView.findViewById(id);
      if (txtSiteAmount == null) {
        break missingId;
      }

      id = R.id.txt_site_amount_value;
      missingName = "txtSiteAmountValue";
      TextView txtSiteAmountValue = rootView.findViewById(id);
      if (txtSiteAmountValue == null) {
        break missingId;
      }

      // Unlike most IDs here, this resource ID is written the same as the field name, as with
      // imgBack. The rule that missingName holds the field name still applies.
      id = R.id.txtTitle;
      missingName = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_travel_amount_title;
      missingName = "txtTravelAmountTitle";
      TextView txtTravelAmountTitle = rootView.findViewById(id);
      if (txtTravelAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_travel_amount_value;
      missingName = "txtTravelAmountValue";
      TextView txtTravelAmountValue = rootView.findViewById(id);
      if (txtTravelAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_travel_comp_value;
      missingName = "txtTravelCompValue";
      TextView txtTravelCompValue = rootView.findViewById(id);
      if (txtTravelCompValue == null) {
        break missingId;
      }

      id = R.id.txt_travel_distance_title;
      missingName = "txtTravelDistanceTitle";
      TextView txtTravelDistanceTitle = rootView.findViewById(id);
      if (txtTravelDistanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_travel_distance_value;
      missingName = "txtTravelDistanceValue";
      TextView txtTravelDistanceValue = rootView.findViewById(id);
      if (txtTravelDistanceValue == null) {
        break missingId;
      }

      id = R.id.txt_travel_number_title;
      missingName = "txtTravelNumberTitle";
      TextView txtTravelNumberTitle = rootView.findViewById(id);
      if (txtTravelNumberTitle == null) {
        break missingId;
      }

      // Last required lookup. A null here still breaks out, so every one of the 41 child views
      // must exist before a binding is returned.
      id = R.id.txt_travel_number_value;
      missingName = "txtTravelNumberValue";
      TextView txtTravelNumberValue = rootView.findViewById(id);
      if (txtTravelNumberValue == null) {
        break missingId;
      }

      // The root itself is cast only now, after all child lookups succeed. A missing child is
      // therefore reported before a root of the wrong type, which would raise a ClassCastException
      // at this cast.
      return new ActivityUserInformationBinding((LinearLayout) rootView, chargeBtn, edtMoney,
          imgBack, layoutHeader, llAmount, llCancel, llCompDiscount, llDriverAmount, llMoney,
          llPaytoAmount, llReagentCode, llScore, llSiteAmount, llTravelDistance, llTravelNumber,
          requestBtn, requestMoney, shareAppBtn, txtCancelTitle, txtCancelValue, txtCompTitle,
          txtDriverAmount, txtDriverAmountValue, txtMoneyTitle, txtMoneyValue, txtPaytoAmount,
          txtPaytoAmountValue, txtReagentCodeTitle, txtReagentCodeValue, txtScoreTitle,
          txtScoreValue, txtSiteAmount, txtSiteAmountValue, txtTitle, txtTravelAmountTitle,
          txtTravelAmountValue, txtTravelCompValue, txtTravelDistanceTitle, txtTravelDistanceValue,
          txtTravelNumberTitle, txtTravelNumberValue);
    }
    // Reached only through a break. Java's definite-assignment rules accept missingName here
    // because every break follows an assignment to it. The exception type is NullPointerException,
    // so callers catching a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
