/*
 * Holds typed references to 39 views of the now_dialog_layout tree under a RelativeLayout root:
 * radio buttons and their group, edit texts, a spinner, a check box, a button, image views,
 * container layouts and text views. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up every view by ID in declaration order and throws on the first one absent, so
 * a returned binding never holds a null. The binding keeps no state beyond these references.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Final, with a private constructor, so every instance comes from bind and has passed all 39
 * lookups.
 */
public final class NowDialogLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * incoming root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first lookup in bind. If cash_radio_button is absent, the exception names cashRadioButton
   * and no later view is searched.
   */
  @NonNull
  public final RadioButton cashRadioButton;

  /**
   * Declared as the AppCompat check box class, so the view under checkbox_sweep must be that class
   * or a subclass. Otherwise the typed assignment in bind throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSweep;

  @NonNull
  public final Button discountCodeBtn;

  /**
   * The EditText fields hold the live views, not snapshots. Reading their text after bind reflects
   * whatever has been entered since.
   */
  @NonNull
  public final EditText editDiscountCode;

  @NonNull
  public final EditText editOtherMobile;

  @NonNull
  public final EditText editOtherName;

  @NonNull
  public final ImageView imgDolPerson;

  @NonNull
  public final ImageView imgDownErrow;

  @NonNull
  public final RelativeLayout layoutBook;

  @NonNull
  public final RelativeLayout layoutCancle;

  @NonNull
  public final RelativeLayout layoutFarBreakup;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountCode;

  @NonNull
  public final LinearLayout llOthermobile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSweep;

  @NonNull
  public final LinearLayout llTotalPrice;

  /**
   * Bound separately from the two RadioButton fields. bind does not check that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup paymentRadioGroup;

  /**
   * Like every field, it is bound by its own ID only, so the spinner's adapter and selection are
   * left untouched by the binding.
   */
  @NonNull
  public final Spinner spinnerPerson;

  /**
   * Here the resource ID and the field name are the same word, so a missing view is reported as
   * "stops".
   */
  @NonNull
  public final EditText stops;

  @NonNull
  public final TextView txtBook;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCarDescriptin;

  @NonNull
  public final TextView txtCarHeader;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtFarBreakup;

  @NonNull
  public final TextView txtMoneyAmount;

  @NonNull
  public final TextView txtMoneyAmountTitle;

  @NonNull
  public final TextView txtNowTripPriceTitle;

  @NonNull
  public final TextView txtNowTripPriceValue;

  @NonNull
  public final TextView txtTripDiscountTitle;

  @NonNull
  public final TextView txtTripDiscountValue;

  @NonNull
  public final TextView txtTripTotalPriceTitle;

  @NonNull
  public final TextView txtTripTotalPriceValue;

  /**
   * The last lookup in bind, reached only after the other 38 views were found.
   */
  @NonNull
  public final RadioButton walletRadioButton;

  /**
   * Called only from bind, with every argument already checked non-null. The parameters follow the
   * field order, and with fourteen TextView-typed parameters, a transposed argument would still
   * compile but wire the wrong view to a field.
   */
  private NowDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cashRadioButton, @NonNull AppCompatCheckBox checkboxSweep,
      @NonNull Button discountCodeBtn, @NonNull EditText editDiscountCode,
      @NonNull EditText editOtherMobile, @NonNull EditText editOtherName,
      @NonNull ImageView imgDolPerson, @NonNull ImageView imgDownErrow,
      @NonNull RelativeLayout layoutBook, @NonNull RelativeLayout layoutCancle,
      @NonNull RelativeLayout layoutFarBreakup, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutPopup, @NonNull LinearLayout llBasePrice,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llDiscountCode, @NonNull LinearLayout llOthermobile,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSweep,
      @NonNull LinearLayout llTotalPrice, @NonNull RadioGroup paymentRadioGroup,
      @NonNull Spinner spinnerPerson, @NonNull EditText stops, @NonNull TextView txtBook,
      @NonNull TextView txtCancel, @NonNull TextView txtCarDescriptin,
      @NonNull TextView txtCarHeader, @NonNull TextView txtCurrency,
      @NonNull TextView txtFarBreakup, @NonNull TextView txtMoneyAmount,
      @NonNull TextView txtMoneyAmountTitle, @NonNull TextView txtNowTripPriceTitle,
      @NonNull TextView txtNowTripPriceValue, @NonNull TextView txtTripDiscountTitle,
      @NonNull TextView txtTripDiscountValue, @NonNull TextView txtTripTotalPriceTitle,
      @NonNull TextView txtTripTotalPriceValue, @NonNull RadioButton walletRadioButton) {
    this.rootView = rootView;
    this.cashRadioButton = cashRadioButton;
    this.checkboxSweep = checkboxSweep;
    this.discountCodeBtn = discountCodeBtn;
    this.editDiscountCode = editDiscountCode;
    this.editOtherMobile = editOtherMobile;
    this.editOtherName = editOtherName;
    this.imgDolPerson = imgDolPerson;
    this.imgDownErrow = imgDownErrow;
    this.layoutBook = layoutBook;
    this.layoutCancle = layoutCancle;
    this.layoutFarBreakup = layoutFarBreakup;
    this.layoutFooter = layoutFooter;
    this.layoutPopup = layoutPopup;
    this.llBasePrice = llBasePrice;
    this.llCarType = llCarType;
    this.llDiscount = llDiscount;
    this.llDiscountCode = llDiscountCode;
    this.llOthermobile = llOthermobile;
    this.llPrice = llPrice;
    this.llSweep = llSweep;
    this.llTotalPrice = llTotalPrice;
    this.paymentRadioGroup = paymentRadioGroup;
    this.spinnerPerson = spinnerPerson;
    this.stops = stops;
    this.txtBook = txtBook;
    this.txtCancel = txtCancel;
    this.txtCarDescriptin = txtCarDescriptin;
    this.txtCarHeader = txtCarHeader;
    this.txtCurrency = txtCurrency;
    this.txtFarBreakup = txtFarBreakup;
    this.txtMoneyAmount = txtMoneyAmount;
    this.txtMoneyAmountTitle = txtMoneyAmountTitle;
    this.txtNowTripPriceTitle = txtNowTripPriceTitle;
    this.txtNowTripPriceValue = txtNowTripPriceValue;
    this.txtTripDiscountTitle = txtTripDiscountTitle;
    this.txtTripDiscountValue = txtTripDiscountValue;
    this.txtTripTotalPriceTitle = txtTripTotalPriceTitle;
    this.txtTripTotalPriceValue = txtTripTotalPriceValue;
    this.walletRadioButton = walletRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given. On the inflate path this is the new layout root, attached
    // or not.
    return rootView;
  }

  @NonNull
  public static NowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
    // layout params until the caller adds the tree somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. With true it
    // would return parent, and bind would then need the root cast to succeed on parent.
    View root = inflater.inflate(R.layout.now_dialog_layout, parent, false);
    // Attaching after inflation keeps the parent-derived layout params while still letting bind
    // receive the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, for example one inflated elsewhere, as long as it holds all
   * 39 IDs and is a RelativeLayout.
   */
  @NonNull
  public static NowDialogLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Before each search, missingId is set to the field name, so a break exits the block with the
    // name of the view that failed. Falling through every check reaches the return inside the
    // block, so the throw after it runs only on a break.
    missingId: {
      missingId = "cashRadioButton";
      // findViewById checks rootView and then its descendants, returning the first view with the
      // ID. If two views share an ID, only one is bound.
      RadioButton cashRadioButton = rootView.findViewById(R.id.cash_radio_button);
      if (cashRadioButton == null) {
        break missingId;
      }

      missingId = "checkboxSweep";
      AppCompatCheckBox checkboxSweep = rootView.findViewById(R.id.checkbox_sweep);
      if (checkboxSweep == null) {
        break missingId;
      }

      missingId = "discountCodeBtn";
      Button discountCodeBtn = rootView.findViewById(R.id.discount_code_btn);
      if (discountCodeBtn == null) {
        break missingId;
      }

      missingId = "editDiscountCode";
      EditText editDiscountCode = rootView.findViewById(R.id.edit_discount_code);
      if (editDiscountCode == null) {
        break missingId;
      }

      missingId = "editOtherMobile";
      EditText editOtherMobile = rootView.findViewById(R.id.edit_other_mobile);
      if (editOtherMobile == null) {
        break missingId;
      }

      missingId = "editOtherName";
      EditText editOtherName = rootView.findViewById(R.id.edit_other_name);
      if (editOtherName == null) {
        break missingId;
      }

      missingId = "imgDolPerson";
      ImageView imgDolPerson = rootView.findViewById(R.id.img_dol_person);
      if (imgDolPerson == null) {
        break missingId;
      }

      missingId = "imgDownErrow";
      ImageView imgDownErrow = rootView.findViewById(R.id.img_down_errow);
      if (imgDownErrow == null) {
        break missingId;
      }

      missingId = "layoutBook";
      RelativeLayout layoutBook = rootView.findViewById(R.id.layout_book);
      if (layoutBook == null) {
        break missingId;
      }

      missingId = "layoutCancle";
      RelativeLayout layoutCancle = rootView.findViewById(R.id.layout_cancle);
      if (layoutCancle == null) {
        break missingId;
      }

      missingId = "layoutFarBreakup";
      RelativeLayout layoutFarBreakup = rootView.findViewById(R.id.layout_far_breakup);
      if (layoutFarBreakup == null) {
        break missingId;
      }

      missingId = "layoutFooter";
      LinearLayout layoutFooter = rootView.findViewById(R.id.layout_footer);
      if (layoutFooter == null) {
        break missingId;
      }

      missingId = "layoutPopup";
      LinearLayout layoutPopup = rootView.findViewById(R.id.layout_popup);
      if (layoutPopup == null) {
        break missingId;
      }

      missingId = "llBasePrice";
      LinearLayout llBasePrice = rootView.findViewById(R.id.ll_base_price);
      if (llBasePrice == null) {
        break missingId;
      }

      missingId = "llCarType";
      LinearLayout llCarType = rootView.findViewById(R.id.ll_car_type);
      if (llCarType == null) {
        break missingId;
      }

      missingId = "llDiscount";
      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        break missingId;
      }

      missingId = "llDiscountCode";
      LinearLayout llDiscountCode = rootView.findViewById(R.id.ll_discount_code);
      if (llDiscountCode == null) {
        break missingId;
      }

      missingId = "llOthermobile";
      LinearLayout llOthermobile = rootView.findViewById(R.id.ll_othermobile);
      if (llOthermobile == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llSweep";
      LinearLayout llSweep = rootView.findViewById(R.id.ll_sweep);
      if (llSweep == null) {
        break missingId;
      }

      missingId = "llTotalPrice";
      LinearLayout llTotalPrice = rootView.findViewById(R.id.ll_total_price);
      if (llTotalPrice == null) {
        break missingId;
      }

      missingId = "paymentRadioGroup";
      RadioGroup paymentRadioGroup = rootView.findViewById(R.id.payment_radio_group);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      // Stopping at the first gap means, for example, that with both spinner_person and txt_book
      // missing the message names only spinnerPerson.
      missingId = "spinnerPerson";
      Spinner spinnerPerson = rootView.findViewById(R.id.spinner_person);
      if (spinnerPerson == null) {
        break missingId;
      }

      missingId = "stops";
      EditText stops = rootView.findViewById(R.id.stops);
      if (stops == null) {
        break missingId;
      }

      missingId = "txtBook";
      TextView txtBook = rootView.findViewById(R.id.txt_book);
      if (txtBook == null) {
        break missingId;
      }

      missingId = "txtCancel";
      TextView txtCancel = rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "txtCarDescriptin";
      TextView txtCarDescriptin = rootView.findViewById(R.id.txt_car_descriptin);
      if (txtCarDescriptin == null) {
        break missingId;
      }

      missingId = "txtCarHeader";
      TextView txtCarHeader = rootView.findViewById(R.id.txt_car_header);
      if (txtCarHeader == null) {
        break missingId;
      }

      missingId = "txtCurrency";
      TextView txtCurrency = rootView.findViewById(R.id.txt_currency);
      if (txtCurrency == null) {
        break missingId;
      }

      missingId = "txtFarBreakup";
      TextView txtFarBreakup = rootView.findViewById(R.id.txt_far_breakup);
      if (txtFarBreakup == null) {
        break missingId;
      }

      missingId = "txtMoneyAmount";
      TextView txtMoneyAmount = rootView.findViewById(R.id.txt_money_amount);
      if (txtMoneyAmount == null) {
        break missingId;
      }

      missingId = "txtMoneyAmountTitle";
      TextView txtMoneyAmountTitle = rootView.findViewById(R.id.txt_money_amount_title);
      if (txtMoneyAmountTitle == null) {
        break missingId;
      }

      missingId = "txtNowTripPriceTitle";
      TextView txtNowTripPriceTitle = rootView.findViewById(R.id.txt_now_trip_price_title);
      if (txtNowTripPriceTitle == null) {
        break missingId;
      }

      missingId = "txtNowTripPriceValue";
      TextView txtNowTripPriceValue = rootView.findViewById(R.id.txt_now_trip_price_value);
      if (txtNowTripPriceValue == null) {
        break missingId;
      }

      missingId = "txtTripDiscountTitle";
      TextView txtTripDiscountTitle = rootView.findViewById(R.id.txt_trip_discount_title);
      if (txtTripDiscountTitle == null) {
        break missingId;
      }

      missingId = "txtTripDiscountValue";
      TextView txtTripDiscountValue = rootView.findViewById(R.id.txt_trip_discount_value);
      if (txtTripDiscountValue == null) {
        break missingId;
      }

      missingId = "txtTripTotalPriceTitle";
      TextView txtTripTotalPriceTitle = rootView.findViewById(R.id.txt_trip_total_price_title);
      if (txtTripTotalPriceTitle == null) {
        break missingId;
      }

      missingId = "txtTripTotalPriceValue";
      TextView txtTripTotalPriceValue = rootView.findViewById(R.id.txt_trip_total_price_value);
      if (txtTripTotalPriceValue == null) {
        break missingId;
      }

      missingId = "walletRadioButton";
      RadioButton walletRadioButton = rootView.findViewById(R.id.wallet_radio_button);
      if (walletRadioButton == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout and runs only after all lookups pass.
      // Arguments must stay in the constructor's parameter order, since many share a type.
      return new NowDialogLayoutBinding((RelativeLayout) rootView, cashRadioButton, checkboxSweep,
          discountCodeBtn, editDiscountCode, editOtherMobile, editOtherName, imgDolPerson,
          imgDownErrow, layoutBook, layoutCancle, layoutFarBreakup, layoutFooter, layoutPopup,
          llBasePrice, llCarType, llDiscount, llDiscountCode, llOthermobile, llPrice, llSweep,
          llTotalPrice, paymentRadioGroup, spinnerPerson, stops, txtBook, txtCancel, txtCarDescriptin,
          txtCarHeader, txtCurrency, txtFarBreakup, txtMoneyAmount, txtMoneyAmountTitle,
          txtNowTripPriceTitle, txtNowTripPriceValue, txtTripDiscountTitle, txtTripDiscountValue,
          txtTripTotalPriceTitle, txtTripTotalPriceValue, walletRadioButton);
    }
    // The message uses the field name, not the resource ID: a missing layout_far_breakup reads
    // "Missing required view with ID: layoutFarBreakup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
