/*
 * Holds typed references to the views of the activity_home_driver_trip layout so callers reach
 * them by field instead of repeated lookups. Callers get an instance either through inflate, which
 * builds the layout and hands its root to bind, or by calling bind directly on a view tree that
 * already exists. bind resolves every required view by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a constructed instance never holds
 * a null view. Every reference is final and set once by the private constructor, which only bind
 * calls.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityHomeDriverTripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id, with the snake_case ID
   * turned into camelCase, e.g. home_support becomes homeSupport; that camelCase name is also what
   * the missing-view message reports.
   */
  @NonNull
  public final RelativeLayout homeSupport;

  @NonNull
  public final RelativeLayout homeTaxilist;

  @NonNull
  public final RelativeLayout homeWallet;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNoRecourdFound;

  @NonNull
  public final LinearLayout layoutRecycleview;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout llTravelNumber;

  @NonNull
  public final RecyclerView recycleAllTrip;

  @NonNull
  public final RelativeLayout support1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * Only bind calls this, after checking that each argument is non-null. Many parameters share a
   * type (twelve TextView and RelativeLayout arguments in a row), so a reordering here that did
   * not match the call in bind would still compile but would wire the wrong view to a field.
   */
  private ActivityHomeDriverTripBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeSupport, @NonNull RelativeLayout homeTaxilist,
      @NonNull RelativeLayout homeWallet, @NonNull RelativeLayout layoutBackground,
      @NonNull RelativeLayout layoutFilter, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutNoRecourdFound, @NonNull LinearLayout layoutRecycleview,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull LinearLayout llTravelNumber,
      @NonNull RecyclerView recycleAllTrip, @NonNull RelativeLayout support1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Switch switchDriverStatus2,
      @NonNull TextView txtBounceHome, @NonNull TextView txtDriverStatus2,
      @NonNull TextView txtMsgGps, @NonNull TextView txtRating, @NonNull TextView txtTodayIncoming,
      @NonNull TextView txtTodayTrip, @NonNull TextView txtTravelAmountTitle1,
      @NonNull TextView txtTravelNumberTitle) {
    this.rootView = rootView;
    this.homeSupport = homeSupport;
    this.homeTaxilist = homeTaxilist;
    this.homeWallet = homeWallet;
    this.layoutBackground = layoutBackground;
    this.layoutFilter = layoutFilter;
    this.layoutHeader = layoutHeader;
    this.layoutNoRecourdFound = layoutNoRecourdFound;
    this.layoutRecycleview = layoutRecycleview;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llTravelNumber = llTravelNumber;
    this.recycleAllTrip = recycleAllTrip;
    this.support1 = support1;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
   * Returns the same object that was passed to bind, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent and
   * its layout_ attributes have no container to apply to.
   */
  @NonNull
  public static ActivityHomeDriverTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDriverTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_home_driver_trip, parent, false);
    // Attaching needs a non-null parent: attachToParent true with parent null throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and checks happen in bind; inflate only builds the tree and optionally
    // attaches it.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDriverTripBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up at that moment, so when a lookup fails the
    // break leaves it naming exactly that view.
    String missingId;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below. The block ends in a return, so the throw runs only after a
    // break.
    missingId: {
      missingId = "homeSupport";
      // findViewById searches rootView and its descendants. The result is assigned to a typed
      // local, so a view that has this ID but an incompatible class throws ClassCastException
      // instead of being reported as missing.
      RelativeLayout homeSupport = rootView.findViewById(R.id.home_support);
      if (homeSupport == null) {
        break missingId;
      }

      missingId = "homeTaxilist";
      RelativeLayout homeTaxilist = rootView.findViewById(R.id.home_taxilist);
      if (homeTaxilist == null) {
        break missingId;
      }

      missingId = "homeWallet";
      RelativeLayout homeWallet = rootView.findViewById(R.id.home_wallet);
      if (homeWallet == null) {
        break missingId;
      }

      missingId = "layoutBackground";
      RelativeLayout layoutBackground = rootView.findViewById(R.id.layout_background);
      if (layoutBackground == null) {
        break missingId;
      }

      missingId = "layoutFilter";
      RelativeLayout layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutNoRecourdFound";
      RelativeLayout layoutNoRecourdFound = rootView.findViewById(R.id.layout_no_recourd_found);
      if (layoutNoRecourdFound == null) {
        break missingId;
      }

      missingId = "layoutRecycleview";
      LinearLayout layoutRecycleview = rootView.findViewById(R.id.layout_recycleview);
      if (layoutRecycleview == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "llTravelNumber";
      LinearLayout llTravelNumber = rootView.findViewById(R.id.ll_travel_number);
      if (llTravelNumber == null) {
        break missingId;
      }

      // Lookups run in the order written and stop at the first null. For example, if both
      // recycle_all_trip and txt_rating were absent, the message would name only recycleAllTrip.
      missingId = "recycleAllTrip";
      RecyclerView recycleAllTrip = rootView.findViewById(R.id.recycle_all_trip);
      if (recycleAllTrip == null) {
        break missingId;
      }

      missingId = "support1";
      RelativeLayout support1 = rootView.findViewById(R.id.support1);
      if (support1 == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "switchDriverStatus2";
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

      // This cast requires rootView itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all twenty-two lookups have already succeeded.
      return new ActivityHomeDriverTripBinding((RelativeLayout) rootView, homeSupport, homeTaxilist,
          homeWallet, layoutBackground, layoutFilter, layoutHeader, layoutNoRecourdFound,
          layoutRecycleview, layoutSlidemenu, llTravelNumber, recycleAllTrip, support1,
          swipeRefreshLayout, switchDriverStatus2, txtBounceHome, txtDriverStatus2, txtMsgGps,
          txtRating, txtTodayIncoming, txtTodayTrip, txtTravelAmountTitle1, txtTravelNumberTitle);
    }
    // The message is the fixed prefix plus the recorded name, e.g. a missing txt_msg_gps gives
    // "Missing required view with ID: txtMsgGps".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
