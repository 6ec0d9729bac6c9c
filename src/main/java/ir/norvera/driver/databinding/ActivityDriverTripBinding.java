/*
 * Gives typed access to the views of R.layout.activity_driver_trip, so callers do not look each
 * one up again. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds twelve child views by ID and passes them, with the root, to the private constructor. bind
 * can also be called on a tree that is already inflated. All references are final, so the set of
 * views is fixed once the object exists.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityDriverTripBinding implements ViewBinding {
  /**
   * The outermost view of the layout itself, not a parent of it; bind casts whatever root it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNoRecourdFound;

  @NonNull
  public final LinearLayout layoutRecycleview;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final RecyclerView recycleAllTrip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Switch switchDriverStatus2;

  @NonNull
  public final TextView txtDriverStatus2;

  @NonNull
  public final TextView txtTitle;

  private ActivityDriverTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFilter, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoRecourdFound,
      @NonNull LinearLayout layoutRecycleview, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull RecyclerView recycleAllTrip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Switch switchDriverStatus2, @NonNull TextView txtDriverStatus2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.layoutBackground = layoutBackground;
    this.layoutHeader = layoutHeader;
    this.layoutNoRecourdFound = layoutNoRecourdFound;
    this.layoutRecycleview = layoutRecycleview;
    this.layoutSlidemenu = layoutSlidemenu;
    this.recycleAllTrip = recycleAllTrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchDriverStatus2 = switchDriverStatus2;
    this.txtDriverStatus2 = txtDriverStatus2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the tree all the public fields point
    // into.
    return rootView;
  }

  @NonNull
  public static ActivityDriverTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attaching is
    // done by hand below, so the value returned here is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_driver_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an ID is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDriverTripBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null. If layout_header is absent,
      // imgBack, imgFilter and layoutBackground are found, the break skips every later lookup, and
      // the message reads "Missing required view with ID: layoutHeader". The message uses the
      // field name, not the resource name.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingId = "imgBack";
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        missingId = "imgFilter";
        break missingId;
      }

      id = R.id.layout_background;
      RelativeLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        missingId = "layoutBackground";
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingId = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_no_recourd_found;
      RelativeLayout layoutNoRecourdFound = rootView.findViewById(id);
      if (layoutNoRecourdFound == null) {
        missingId = "layoutNoRecourdFound";
        break missingId;
      }

      id = R.id.layout_recycleview;
      LinearLayout layoutRecycleview = rootView.findViewById(id);
      if (layoutRecycleview == null) {
        missingId = "layoutRecycleview";
        break missingId;
      }

      id = R.id.layout_slidemenu;
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        missingId = "layoutSlidemenu";
        break missingId;
      }

      id = R.id.recycle_all_trip;
      RecyclerView recycleAllTrip = rootView.findViewById(id);
      if (recycleAllTrip == null) {
        missingId = "recycleAllTrip";
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.switch_driver_status_2;
      Switch switchDriverStatus2 = rootView.findViewById(id);
      if (switchDriverStatus2 == null) {
        missingId = "switchDriverStatus2";
        break missingId;
      }

      id = R.id.txt_driver_status_2;
      TextView txtDriverStatus2 = rootView.findViewById(id);
      if (txtDriverStatus2 == null) {
        missingId = "txtDriverStatus2";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingId = "txtTitle";
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast still throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityDriverTripBinding((RelativeLayout) rootView, imgBack, imgFilter,
          layoutBackground, layoutHeader, layoutNoRecourdFound, layoutRecycleview, layoutSlidemenu,
          recycleAllTrip, swipeRefreshLayout, switchDriverStatus2, txtDriverStatus2, txtTitle);
    }
    // Reachable only through a break, because the labelled block otherwise ends in return;
    // missingId is therefore always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
