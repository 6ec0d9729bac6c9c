/*
 * Holds typed references to 26 child views of the activity_charge_money layout, whose top view is
 * a LinearLayout. inflate creates the tree and passes its root to bind, the sole caller of the
 * private constructor. bind resolves each id in the order the fields are declared. It stops at the
 * first one it cannot find, so a holder exists only when all 26 views are present and of the
 * declared classes. References are final and public, so callers read and change the views directly
 * but never rebind them.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * The class is final and has only a private constructor, so its fields cannot be set anywhere but
 * bind.
 */
public final class ActivityChargeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeBtn2;

  @NonNull
  public final TextView chargeBtn3;

  @NonNull
  public final TextView chargeBtn4;

  @NonNull
  public final TextView chargeBtn5;

  /**
   * Declared as a Button, unlike chargeBtn2 to chargeBtn5, which are TextViews. The view under
   * charge_btn_6 must be a Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button chargeBtn6;

  @NonNull
  public final EditText editGiftCardCode;

  @NonNull
  public final EditText editMoneyCustom;

  @NonNull
  public final TextView giftCardBtn;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llMoney20000;

  @NonNull
  public final LinearLayout llMoney30000;

  @NonNull
  public final LinearLayout llMoney40000;

  @NonNull
  public final LinearLayout llMoney50000;

  @NonNull
  public final LinearLayout llMoneyCustom;

  @NonNull
  public final TextView txtChargeMoney;

  @NonNull
  public final TextView txtMoney20000Title;

  @NonNull
  public final TextView txtMoney30000Title;

  @NonNull
  public final TextView txtMoney40000Title;

  @NonNull
  public final TextView txtMoney50000Title;

  @NonNull
  public final TextView txtPrice1;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtPrice3;

  @NonNull
  public final TextView txtPrice4;

  /**
   * Takes 27 positional arguments, many of the same type. A reordering that keeps the types lined
   * up still compiles but binds, for example, llMoney30000 to the llMoney20000 field.
   */
  private ActivityChargeMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView chargeBtn2,
      @NonNull TextView chargeBtn3, @NonNull TextView chargeBtn4, @NonNull TextView chargeBtn5,
      @NonNull Button chargeBtn6, @NonNull EditText editGiftCardCode,
      @NonNull EditText editMoneyCustom, @NonNull TextView giftCardBtn,
      @NonNull RelativeLayout layoutBackArrow, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llMoney20000, @NonNull LinearLayout llMoney30000,
      @NonNull LinearLayout llMoney40000, @NonNull LinearLayout llMoney50000,
      @NonNull LinearLayout llMoneyCustom, @NonNull TextView txtChargeMoney,
      @NonNull TextView txtMoney20000Title, @NonNull TextView txtMoney30000Title,
      @NonNull TextView txtMoney40000Title, @NonNull TextView txtMoney50000Title,
      @NonNull TextView txtPrice1, @NonNull TextView txtPrice2, @NonNull TextView txtPrice3,
      @NonNull TextView txtPrice4) {
    // Stores references only and finds nothing itself. Every lookup and null check happens in bind
    // before this runs.
    this.rootView = rootView;
    this.chargeBtn2 = chargeBtn2;
    this.chargeBtn3 = chargeBtn3;
    this.chargeBtn4 = chargeBtn4;
    this.chargeBtn5 = chargeBtn5;
    this.chargeBtn6 = chargeBtn6;
    this.editGiftCardCode = editGiftCardCode;
    this.editMoneyCustom = editMoneyCustom;
    this.giftCardBtn = giftCardBtn;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llGiftCard = llGiftCard;
    this.llMoney20000 = llMoney20000;
    this.llMoney30000 = llMoney30000;
    this.llMoney40000 = llMoney40000;
    this.llMoney50000 = llMoney50000;
    this.llMoneyCustom = llMoneyCustom;
    this.txtChargeMoney = txtChargeMoney;
    this.txtMoney20000Title = txtMoney20000Title;
    this.txtMoney30000Title = txtMoney30000Title;
    this.txtMoney40000Title = txtMoney40000Title;
    this.txtMoney50000Title = txtMoney50000Title;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtPrice3 = txtPrice3;
    this.txtPrice4 = txtPrice4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, not a child, so a caller passing getRoot() to
    // setContentView shows the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent. That is
    // the view bind needs, because it casts to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_charge_money, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. It needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Any exception from bind propagates after the root may already have been added to parent. The
    // caller then has an attached tree but no holder.
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "chargeBtn2";
      // The first of 26 lookups. findViewById checks rootView itself and then its descendants, and
      // the generic result is cast to the declared type at this assignment.
      TextView chargeBtn2 = rootView.findViewById(R.id.charge_btn_2);
      if (chargeBtn2 == null) {
        break missingId;
      }

      missingId = "chargeBtn3";
      TextView chargeBtn3 = rootView.findViewById(R.id.charge_btn_3);
      if (chargeBtn3 == null) {
        break missingId;
      }

      missingId = "chargeBtn4";
      TextView chargeBtn4 = rootView.findViewById(R.id.charge_btn_4);
      if (chargeBtn4 == null) {
        break missingId;
      }

      missingId = "chargeBtn5";
      TextView chargeBtn5 = rootView.findViewById(R.id.charge_btn_5);
      if (chargeBtn5 == null) {
        break missingId;
      }

      missingId = "chargeBtn6";
      Button chargeBtn6 = rootView.findViewById(R.id.charge_btn_6);
      if (chargeBtn6 == null) {
        break missingId;
      }

      missingId = "editGiftCardCode";
      // A view of the wrong class under an id fails with ClassCastException at the assignment,
      // never reaching the null check or the named message.
      EditText editGiftCardCode = rootView.findViewById(R.id.edit_gift_card_code);
      if (editGiftCardCode == null) {
        break missingId;
      }

      missingId = "editMoneyCustom";
      EditText editMoneyCustom = rootView.findViewById(R.id.edit_money_custom);
      if (editMoneyCustom == null) {
        break missingId;
      }

      missingId = "giftCardBtn";
      TextView giftCardBtn = rootView.findViewById(R.id.gift_card_btn);
      if (giftCardBtn == null) {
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

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "llGiftCard";
      LinearLayout llGiftCard = rootView.findViewById(R.id.ll_gift_card);
      if (llGiftCard == null) {
        break missingId;
      }

      missingId = "llMoney20000";
      // The llMoney and txtMoney lookups follow the same order as the field declarations. That
      // order decides which name is reported when several views are absent.
      LinearLayout llMoney20000 = rootView.findViewById(R.id.ll_money_20000);
      if (llMoney20000 == null) {
        break missingId;
      }

      missingId = "llMoney30000";
      LinearLayout llMoney30000 = rootView.findViewById(R.id.ll_money_30000);
      if (llMoney30000 == null) {
        break missingId;
      }

      missingId = "llMoney40000";
      LinearLayout llMoney40000 = rootView.findViewById(R.id.ll_money_40000);
      if (llMoney40000 == null) {
        break missingId;
      }

      missingId = "llMoney50000";
      LinearLayout llMoney50000 = rootView.findViewById(R.id.ll_money_50000);
      if (llMoney50000 == null) {
        break missingId;
      }

      missingId = "llMoneyCustom";
      LinearLayout llMoneyCustom = rootView.findViewById(R.id.ll_money_custom);
      if (llMoneyCustom == null) {
        break missingId;
      }

      missingId = "txtChargeMoney";
      TextView txtChargeMoney = rootView.findViewById(R.id.txt_charge_money);
      if (txtChargeMoney == null) {
        break missingId;
      }

      missingId = "txtMoney20000Title";
      TextView txtMoney20000Title = rootView.findViewById(R.id.txt_money_20000_title);
      if (txtMoney20000Title == null) {
        break missingId;
      }

      missingId = "txtMoney30000Title";
      TextView txtMoney30000Title = rootView.findViewById(R.id.txt_money_30000_title);
      if (txtMoney30000Title == null) {
        break missingId;
      }

      missingId = "txtMoney40000Title";
      TextView txtMoney40000Title = rootView.findViewById(R.id.txt_money_40000_title);
      if (txtMoney40000Title == null) {
        break missingId;
      }

      missingId = "txtMoney50000Title";
      TextView txtMoney50000Title = rootView.findViewById(R.id.txt_money_50000_title);
      if (txtMoney50000Title == null) {
        break missingId;
      }

      missingId = "txtPrice1";
      // Unlike the snake-case ids above, this id and the next three match the field names exactly,
      // so the reported name and the resource name coincide for these four.
      TextView txtPrice1 = rootView.findViewById(R.id.txtPrice1);
      if (txtPrice1 == null) {
        break missingId;
      }

      missingId = "txtPrice2";
      TextView txtPrice2 = rootView.findViewById(R.id.txtPrice2);
      if (txtPrice2 == null) {
        break missingId;
      }

      missingId = "txtPrice3";
      TextView txtPrice3 = rootView.findViewById(R.id.txtPrice3);
      if (txtPrice3 == null) {
        break missingId;
      }

      missingId = "txtPrice4";
      TextView txtPrice4 = rootView.findViewById(R.id.txtPrice4);
      if (txtPrice4 == null) {
        break missingId;
      }

      // Runs only when all 26 lookups return a view. The cast then requires the layout's top view
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityChargeMoneyBinding((LinearLayout) rootView, chargeBtn2, chargeBtn3,
          chargeBtn4, chargeBtn5, chargeBtn6, editGiftCardCode, editMoneyCustom, giftCardBtn,
          layoutBackArrow, layoutHeader, layoutSlidemenu, llGiftCard, llMoney20000, llMoney30000,
          llMoney40000, llMoney50000, llMoneyCustom, txtChargeMoney, txtMoney20000Title,
          txtMoney30000Title, txtMoney40000Title, txtMoney50000Title, txtPrice1, txtPrice2,
          txtPrice3, txtPrice4);
    }
    // For example, if both ll_gift_card and txtPrice3 are absent, only "llGiftCard" is reported,
    // because the block is left at the first failure and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
