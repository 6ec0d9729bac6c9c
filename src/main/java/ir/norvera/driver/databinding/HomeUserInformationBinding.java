/*
 * Binds the home_user_information layout, whose root is a LinearLayout, to twenty-two final
 * fields. These include three CardViews, two Buttons, a Switch, a ConstraintLayout, several
 * LinearLayout and RelativeLayout containers, and nine TextViews. Both inflate overloads lead to
 * bind. Bind looks up every child by ID in a fixed order, gives up at the first one it cannot
 * find, and otherwise passes them all to the private constructor. The resulting object only holds
 * references; reading or changing the views' state is left to callers.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class HomeUserInformationBinding implements ViewBinding {
  /**
   * Private and returned only via getRoot, typed as LinearLayout to match the root bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addbook;

  @NonNull
  public final TextView addbook1;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final Button fbtActive;

  @NonNull
  public final Button fbtInactive;

  @NonNull
  public final LinearLayout homeSupport;

  @NonNull
  public final LinearLayout homeTaxilist;

  @NonNull
  public final LinearLayout homeWallet;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final ConstraintLayout llTravelNumber;

  @NonNull
  public final Switch switchDriverStatus2;

  @NonNull
  public final TextView txtBounceHome;

  @NonNull
  public final TextView txtDriverStatus2;

  @NonNull
  public final TextView txtMsgGps;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTodayIncoming;

  @NonNull
  public final TextView txtTodayTrip;

  @NonNull
  public final TextView txtTravelAmountTitle1;

  @NonNull
  public final TextView txtTravelNumberTitle;

  /**
   * Reachable only from bind, so each of the twenty-two arguments has already been checked
   * non-null before it is stored.
   */
  private HomeUserInformationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addbook,
      @NonNull TextView addbook1, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull Button fbtActive, @NonNull Button fbtInactive,
      @NonNull LinearLayout homeSupport, @NonNull LinearLayout homeTaxilist,
      @NonNull LinearLayout homeWallet, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull ConstraintLayout llTravelNumber,
      @NonNull Switch switchDriverStatus2, @NonNull TextView txtBounceHome,
      @NonNull TextView txtDriverStatus2, @NonNull TextView txtMsgGps, @NonNull TextView txtRating,
      @NonNull TextView txtTodayIncoming, @NonNull TextView txtTodayTrip,
      @NonNull TextView txtTravelAmountTitle1, @NonNull TextView txtTravelNumberTitle) {
    this.rootView = rootView;
    this.addbook = addbook;
    this.addbook1 = addbook1;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.fbtActive = fbtActive;
    this.fbtInactive = fbtInactive;
    this.homeSupport = homeSupport;
    this.homeTaxilist = homeTaxilist;
    this.homeWallet = homeWallet;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llTravelNumber = llTravelNumber;
    this.switchDriverStatus2 = switchDriverStatus2;
    this.txtBounceHome = txtBounceHome;
    this.txtDriverStatus2 = txtDriverStatus2;
    this.txtMsgGps = txtMsgGps;
    this.txtRating = txtRating;
    this.txtTodayIncoming = txtTodayIncoming;
    this.txtTodayTrip = txtTodayTrip;
    this.txtTravelAmountTitle1 = txtTravelAmountTitle1;
    this.txtTravelNumberTitle = txtTravelNumberTitle;
  }

  /**
   * Returns the root LinearLayout; the other fields are views somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller must place the returned root
   * itself.
   */
  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that bind receives the inflated root rather than the
    // parent. The parent, when given, only informs layout params.
    View root = inflater.inflate(R.layout.home_user_information, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each of twenty-two IDs and returns a binding only when every
   * one resolves; otherwise it throws NullPointerException naming the first field whose view is
   * missing.
   */
  @NonNull
  public static HomeUserInformationBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the right name out. For
    // example, if switch_driver_status_2 and txt_rating are both absent, the block stops at
    // switchDriverStatus2 and txt_rating is never searched for.
    missingId: {
      missingId = "addbook";
      LinearLayout addbook = rootView.findViewById(R.id.addbook);
      if (addbook == null) {
        break missingId;
      }

      missingId = "addbook1";
      TextView addbook1 = rootView.findViewById(R.id.addbook1);
      if (addbook1 == null) {
        break missingId;
      }

      missingId = "card1";
      CardView card1 = rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "card2";
      CardView card2 = rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      missingId = "card3";
      CardView card3 = rootView.findViewById(R.id.card3);
      if (card3 == null) {
        break missingId;
      }

      missingId = "fbtActive";
      Button fbtActive = rootView.findViewById(R.id.fbt_active);
      if (fbtActive == null) {
        break missingId;
      }

      missingId = "fbtInactive";
      Button fbtInactive = rootView.findViewById(R.id.fbt_inactive);
      if (fbtInactive == null) {
        break missingId;
      }

      missingId = "homeSupport";
      LinearLayout homeSupport = rootView.findViewById(R.id.home_support);
      if (homeSupport == null) {
        break missingId;
      }

      missingId = "homeTaxilist";
      LinearLayout homeTaxilist = rootView.findViewById(R.id.home_taxilist);
      if (homeTaxilist == null) {
        break missingId;
      }

      missingId = "homeWallet";
      LinearLayout homeWallet = rootView.findViewById(R.id.home_wallet);
      if (homeWallet == null) {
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

      missingId = "llTravelNumber";
      ConstraintLayout llTravelNumber = rootView.findViewById(R.id.ll_travel_number);
      if (llTravelNumber == null) {
        break missingId;
      }

      missingId = "switchDriverStatus2";
      // The Switch field is android.widget.Switch, so the view with this ID must be that class or
      // a subclass for the assignment to hold.
      Switch switchDriverStatus2 = rootView.findViewById(R.id.switch_driver_status_2);
      if (switchDriverStatus2 == null) {
        break missingId;
      }

      missingId = "txtBounceHome";
      TextView txtBounceHome = rootView.findViewById(R.id.txt_bounce_home);
      if (txtBounceHome == null) {
        break missingId;
      }

      missingId = "txtDriverStatus2";
      TextView txtDriverStatus2 = rootView.findViewById(R.id.txt_driver_status_2);
      if (txtDriverStatus2 == null) {
        break missingId;
      }

      missingId = "txtMsgGps";
      TextView txtMsgGps = rootView.findViewById(R.id.txt_msg_gps);
      if (txtMsgGps == null) {
        break missingId;
      }

      missingId = "txtRating";
      TextView txtRating = rootView.findViewById(R.id.txt_rating);
      if (txtRating == null) {
        break missingId;
      }

      missingId = "txtTodayIncoming";
      TextView txtTodayIncoming = rootView.findViewById(R.id.txt_today_incoming);
      if (txtTodayIncoming == null) {
        break missingId;
      }

      missingId = "txtTodayTrip";
      TextView txtTodayTrip = rootView.findViewById(R.id.txt_today_trip);
      if (txtTodayTrip == null) {
        break missingId;
      }

      missingId = "txtTravelAmountTitle1";
      TextView txtTravelAmountTitle1 = rootView.findViewById(R.id.txt_travel_amount_title1);
      if (txtTravelAmountTitle1 == null) {
        break missingId;
      }

      missingId = "txtTravelNumberTitle";
      TextView txtTravelNumberTitle = rootView.findViewById(R.id.txt_travel_number_title);
      if (txtTravelNumberTitle == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast to LinearLayout and throws
      // ClassCastException if the layout's top view is another type.
      return new HomeUserInformationBinding((LinearLayout) rootView, addbook, addbook1, card1,
          card2, card3, fbtActive, fbtInactive, homeSupport, homeTaxilist, homeWallet, layoutHeader,
          layoutSlidemenu, llTravelNumber, switchDriverStatus2, txtBounceHome, txtDriverStatus2,
          txtMsgGps, txtRating, txtTodayIncoming, txtTodayTrip, txtTravelAmountTitle1,
          txtTravelNumberTitle);
    }
    // Reached only after a break, so the message always names a field, e.g. "Missing required view
    // with ID: switchDriverStatus2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
