/*
 * Gives typed access to the views of the activity_home layout, whose root must be a
 * RelativeLayout. The two inflate methods build the view tree from the layout resource and hand
 * its root to bind. bind then looks up every required view by resource id, top to bottom. It stops
 * at the first lookup that returns null and throws a NullPointerException naming that field. Only
 * bind calls the private constructor, so every instance holds non-null references that are set
 * once and never reassigned.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

import org.neshan.mapsdk.MapView;

/**
 * Each public field is a final reference to one child view found by bind; callers read them
 * directly instead of calling findViewById themselves.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancelTrip;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btNow;

  @NonNull
  public final TextView btSecondPath;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSearchResult;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText editOtherMobile;

  @NonNull
  public final EditText editOtherName;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtDropLocation;

  /**
   * The only text field typed as AutoCompleteTextView; the other inputs are plain EditText, so
   * adapter-based suggestions can be set only on this one.
   */
  @NonNull
  public final AutoCompleteTextView edtPickupLocation;

  @NonNull
  public final ImageView homeMarkerIv;

  @NonNull
  public final ImageView imgDropAdd;

  @NonNull
  public final ImageView imgDropLocation;

  @NonNull
  public final ImageView imgPickupAdd;

  @NonNull
  public final ImageView imgPickupLocation;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final RelativeLayout layoutAddressLocation;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final RelativeLayout layoutPickupDragLocation;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Declared as an ImageView, so code that uses it gets ImageView methods and not layout methods.
   */
  @NonNull
  public final ImageView layoutSlidemenu;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llOthermobile;

  /**
   * The map widget from the Neshan map SDK, bound like any other child view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView noLocation;

  @NonNull
  public final RelativeLayout pathDetailsLayout;

  @NonNull
  public final RelativeLayout pathDetailsLayout1;

  @NonNull
  public final LinearLayout pathDetailsLayout2;

  @NonNull
  public final LinearLayout pickDropLl;

  @NonNull
  public final CardView pickDropLlCardView;

  @NonNull
  public final TextView pleaseCheck;

  @NonNull
  public final RecyclerView recycleAddressLocation;

  @NonNull
  public final RecyclerView recycleCabDetail;

  @NonNull
  public final RecyclerView recyclePickupLocation;

  @NonNull
  public final RecyclerView recyclePickupLocationSave;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTripDistance;

  @NonNull
  public final TextView txtTripPrice;

  @NonNull
  public final TextView txtTripTime;

  /**
   * Declared as a plain View, so bind accepts any view type carrying the view_center id.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Stores the views exactly in parameter order; several parameters share a type (six CardViews,
   * many TextViews), so swapping two arguments at the call in bind would still compile but would
   * bind fields to the wrong views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancelTrip,
      @NonNull TextView btNow, @NonNull TextView btSecondPath, @NonNull CardView cardFooter,
      @NonNull CardView cardHeader, @NonNull CardView cardSearch,
      @NonNull CardView cardSearchResult, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull EditText editOtherMobile, @NonNull EditText editOtherName, @NonNull EditText edtDesc,
      @NonNull EditText edtDropLocation, @NonNull AutoCompleteTextView edtPickupLocation,
      @NonNull ImageView homeMarkerIv, @NonNull ImageView imgDropAdd,
      @NonNull ImageView imgDropLocation, @NonNull ImageView imgPickupAdd,
      @NonNull ImageView imgPickupLocation, @NonNull ImageView ivMarker,
      @NonNull RelativeLayout layoutAddressLocation, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutNoResult,
      @NonNull RelativeLayout layoutPickupDragLocation, @NonNull RelativeLayout layoutSearch,
      @NonNull ImageView layoutSlidemenu, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llOthermobile, @NonNull MapView map, @NonNull TextView noLocation,
      @NonNull RelativeLayout pathDetailsLayout, @NonNull RelativeLayout pathDetailsLayout1,
      @NonNull LinearLayout pathDetailsLayout2, @NonNull LinearLayout pickDropLl,
      @NonNull CardView pickDropLlCardView, @NonNull TextView pleaseCheck,
      @NonNull RecyclerView recycleAddressLocation, @NonNull RecyclerView recycleCabDetail,
      @NonNull RecyclerView recyclePickupLocation, @NonNull RecyclerView recyclePickupLocationSave,
      @NonNull TextView txtHome, @NonNull TextView txtNotFound, @NonNull TextView txtTripDistance,
      @NonNull TextView txtTripPrice, @NonNull TextView txtTripTime, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btCancelTrip = btCancelTrip;
    this.btNow = btNow;
    this.btSecondPath = btSecondPath;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cardSearch = cardSearch;
    this.cardSearchResult = cardSearchResult;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.editOtherMobile = editOtherMobile;
    this.editOtherName = editOtherName;
    this.edtDesc = edtDesc;
    this.edtDropLocation = edtDropLocation;
    this.edtPickupLocation = edtPickupLocation;
    this.homeMarkerIv = homeMarkerIv;
    this.imgDropAdd = imgDropAdd;
    this.imgDropLocation = imgDropLocation;
    this.imgPickupAdd = imgPickupAdd;
    this.imgPickupLocation = imgPickupLocation;
    this.ivMarker = ivMarker;
    this.layoutAddressLocation = layoutAddressLocation;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutNoResult = layoutNoResult;
    this.layoutPickupDragLocation = layoutPickupDragLocation;
    this.layoutSearch = layoutSearch;
    this.layoutSlidemenu = layoutSlidemenu;
    this.ll2 = ll2;
    this.llOthermobile = llOthermobile;
    this.map = map;
    this.noLocation = noLocation;
    this.pathDetailsLayout = pathDetailsLayout;
    this.pathDetailsLayout1 = pathDetailsLayout1;
    this.pathDetailsLayout2 = pathDetailsLayout2;
    this.pickDropLl = pickDropLl;
    this.pickDropLlCardView = pickDropLlCardView;
    this.pleaseCheck = pleaseCheck;
    this.recycleAddressLocation = recycleAddressLocation;
    this.recycleCabDetail = recycleCabDetail;
    this.recyclePickupLocation = recyclePickupLocation;
    this.recyclePickupLocationSave = recyclePickupLocationSave;
    this.txtHome = txtHome;
    this.txtNotFound = txtNotFound;
    this.txtTripDistance = txtTripDistance;
    this.txtTripPrice = txtTripPrice;
    this.txtTripTime = txtTripTime;
    this.viewCenter = viewCenter;
  }

  /**
   * Meets the ViewBinding contract by returning the root RelativeLayout, the view a host would
   * pass to setContentView or return as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * generated from any container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach; passing
    // parent still lets LayoutInflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Expects the root of an activity_home tree; findViewById searches the root and all its
   * descendants. A root that is not a RelativeLayout passes every lookup but fails with a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if the view is missing.
    String id;
    // Every failed lookup breaks out of this labelled block and falls through to the throw below;
    // only when all lookups succeed does the block reach its return.
    missingId: {
      // The reported name is the Java field name, not the resource id: a missing bt_cancel_trip is
      // reported as btCancelTrip.
      id = "btCancelTrip";
      // findViewById is generic, so the cast to Button happens on assignment; a view with this id
      // but an unrelated type throws ClassCastException here instead of being reported as missing.
      Button btCancelTrip = rootView.findViewById(R.id.bt_cancel_trip);
      if (btCancelTrip == null) {
        break missingId;
      }

      // Checks run in field order, so if both bt_now and txt_home are absent the exception names
      // btNow, the earlier lookup, and txt_home is never searched for.
      id = "btNow";
      TextView btNow = rootView.findViewById(R.id.bt_now);
      if (btNow == null) {
        break missingId;
      }

      id = "btSecondPath";
      TextView btSecondPath = rootView.findViewById(R.id.bt_second_path);
      if (btSecondPath == null) {
        break missingId;
      }

      id = "cardFooter";
      CardView cardFooter = rootView.findViewById(R.id.cardFooter);
      if (cardFooter == null) {
        break missingId;
      }

      id = "cardHeader";
      CardView cardHeader = rootView.findViewById(R.id.cardHeader);
      if (cardHeader == null) {
        break missingId;
      }

      id = "cardSearch";
      CardView cardSearch = rootView.findViewById(R.id.cardSearch);
      if (cardSearch == null) {
        break missingId;
      }

      id = "cardSearchResult";
      CardView cardSearchResult = rootView.findViewById(R.id.cardSearchResult);
      if (cardSearchResult == null) {
        break missingId;
      }

      id = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = "cardView2";
      CardView cardView2 = rootView.findViewById(R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      id = "editOtherMobile";
      EditText editOtherMobile = rootView.findViewById(R.id.edit_other_mobile);
      if (editOtherMobile == null) {
        break missingId;
      }

      id = "editOtherName";
      EditText editOtherName = rootView.findViewById(R.id.edit_other_name);
      if (editOtherName == null) {
        break missingId;
      }

      id = "edtDesc";
      EditText edtDesc = rootView.findViewById(R.id.edt_desc);
      if (edtDesc == null) {
        break missingId;
      }

      id = "edtDropLocation";
      EditText edtDropLocation = rootView.findViewById(R.id.edt_drop_location);
      if (edtDropLocation == null) {
        break missingId;
      }

      id = "edtPickupLocation";
      // Needs the view with id edt_pickup_location to be an AutoCompleteTextView or a subclass; a
      // plain EditText with this id fails the assignment cast.
      AutoCompleteTextView edtPickupLocation = rootView.findViewById(R.id.edt_pickup_location);
      if (edtPickupLocation == null) {
        break missingId;
      }

      id = "homeMarkerIv";
      ImageView homeMarkerIv = rootView.findViewById(R.id.home_marker_iv);
      if (homeMarkerIv == null) {
        break missingId;
      }

      id = "imgDropAdd";
      ImageView imgDropAdd = rootView.findViewById(R.id.img_drop_add);
      if (imgDropAdd == null) {
        break missingId;
      }

      id = "imgDropLocation";
      ImageView imgDropLocation = rootView.findViewById(R.id.img_drop_location);
      if (imgDropLocation == null) {
        break missingId;
      }

      id = "imgPickupAdd";
      ImageView imgPickupAdd = rootView.findViewById(R.id.img_pickup_add);
      if (imgPickupAdd == null) {
        break missingId;
      }

      id = "imgPickupLocation";
      ImageView imgPickupLocation = rootView.findViewById(R.id.img_pickup_location);
      if (imgPickupLocation == null) {
        break missingId;
      }

      id = "ivMarker";
      ImageView ivMarker = rootView.findViewById(R.id.iv_marker);
      if (ivMarker == null) {
        break missingId;
      }

      id = "layoutAddressLocation";
      // Layout containers are looked up like leaf views; finding a container does not check its
      // children, which have their own lookups further down.
      RelativeLayout layoutAddressLocation = rootView.findViewById(R.id.layout_address_location);
      if (layoutAddressLocation == null) {
        break missingId;
      }

      id = "layoutFooter";
      LinearLayout layoutFooter = rootView.findViewById(R.id.layout_footer);
      if (layoutFooter == null) {
        break missingId;
      }

      id = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      id = "layoutNoResult";
      LinearLayout layoutNoResult = rootView.findViewById(R.id.layout_no_result);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = "layoutPickupDragLocation";
      RelativeLayout layoutPickupDragLocation = rootView.findViewById(R.id.layout_pickup_drag_location);
      if (layoutPickupDragLocation == null) {
        break missingId;
      }

      id = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      id = "layoutSlidemenu";
      ImageView layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      id = "ll2";
      // The field name and the resource name differ here (ll2 against ll_2), so edits to the
      // layout must keep R.id.ll_2 and not the field name.
      LinearLayout ll2 = rootView.findViewById(R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = "llOthermobile";
      LinearLayout llOthermobile = rootView.findViewById(R.id.ll_othermobile);
      if (llOthermobile == null) {
        break missingId;
      }

      id = "map";
      // Resolves to the Neshan MapView; if the layout declares another view type under this id,
      // the assignment cast fails with ClassCastException.
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = "noLocation";
      TextView noLocation = rootView.findViewById(R.id.no_location);
      if (noLocation == null) {
        break missingId;
      }

      id = "pathDetailsLayout";
      RelativeLayout pathDetailsLayout = rootView.findViewById(R.id.path_details_layout);
      if (pathDetailsLayout == null) {
        break missingId;
      }

      id = "pathDetailsLayout1";
      RelativeLayout pathDetailsLayout1 = rootView.findViewById(R.id.path_details_layout1);
      if (pathDetailsLayout1 == null) {
        break missingId;
      }

      id = "pathDetailsLayout2";
      LinearLayout pathDetailsLayout2 = rootView.findViewById(R.id.path_details_layout2);
      if (pathDetailsLayout2 == null) {
        break missingId;
      }

      id = "pickDropLl";
      LinearLayout pickDropLl = rootView.findViewById(R.id.pick_drop_ll);
      if (pickDropLl == null) {
        break missingId;
      }

      id = "pickDropLlCardView";
      // The resource id mixes naming styles (pick_drop_llCardView); renaming it in the layout
      // without renaming it here breaks the R.id reference at compile time.
      CardView pickDropLlCardView = rootView.findViewById(R.id.pick_drop_llCardView);
      if (pickDropLlCardView == null) {
        break missingId;
      }

      id = "pleaseCheck";
      TextView pleaseCheck = rootView.findViewById(R.id.please_check);
      if (pleaseCheck == null) {
        break missingId;
      }

      id = "recycleAddressLocation";
      RecyclerView recycleAddressLocation = rootView.findViewById(R.id.recycle_address_location);
      if (recycleAddressLocation == null) {
        break missingId;
      }

      id = "recycleCabDetail";
      RecyclerView recycleCabDetail = rootView.findViewById(R.id.recycle_cab_detail);
      if (recycleCabDetail == null) {
        break missingId;
      }

      id = "recyclePickupLocation";
      RecyclerView recyclePickupLocation = rootView.findViewById(R.id.recycle_pickup_location);
      if (recyclePickupLocation == null) {
        break missingId;
      }

      id = "recyclePickupLocationSave";
      // Two pickup lists are bound separately, recycle_pickup_location and
      // recycle_pickup_location_save; each must exist on its own for bind to succeed.
      RecyclerView recyclePickupLocationSave = rootView.findViewById(R.id.recycle_pickup_location_save);
      if (recyclePickupLocationSave == null) {
        break missingId;
      }

      id = "txtHome";
      TextView txtHome = rootView.findViewById(R.id.txt_home);
      if (txtHome == null) {
        break missingId;
      }

      id = "txtNotFound";
      TextView txtNotFound = rootView.findViewById(R.id.txt_not_found);
      if (txtNotFound == null) {
        break missingId;
      }

      id = "txtTripDistance";
      TextView txtTripDistance = rootView.findViewById(R.id.txt_trip_distance);
      if (txtTripDistance == null) {
        break missingId;
      }

      id = "txtTripPrice";
      TextView txtTripPrice = rootView.findViewById(R.id.txt_trip_price);
      if (txtTripPrice == null) {
        break missingId;
      }

      id = "txtTripTime";
      TextView txtTripTime = rootView.findViewById(R.id.txt_trip_time);
      if (txtTripTime == null) {
        break missingId;
      }

      id = "viewCenter";
      // Last lookup; because the local is typed as View, this step can fail only on a null result
      // and never on a cast.
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast here, so the
      // RelativeLayout requirement is checked last, after all child lookups have run. Argument
      // order must match the constructor's parameter list one for one.
      return new ActivityHomeBinding((RelativeLayout) rootView, btCancelTrip, btNow, btSecondPath,
          cardFooter, cardHeader, cardSearch, cardSearchResult, cardView, cardView2, editOtherMobile,
          editOtherName, edtDesc, edtDropLocation, edtPickupLocation, homeMarkerIv, imgDropAdd,
          imgDropLocation, imgPickupAdd, imgPickupLocation, ivMarker, layoutAddressLocation,
          layoutFooter, layoutHeader, layoutNoResult, layoutPickupDragLocation, layoutSearch,
          layoutSlidemenu, ll2, llOthermobile, map, noLocation, pathDetailsLayout,
          pathDetailsLayout1, pathDetailsLayout2, pickDropLl, pickDropLlCardView, pleaseCheck,
          recycleAddressLocation, recycleCabDetail, recyclePickupLocation, recyclePickupLocationSave,
          txtHome, txtNotFound, txtTripDistance, txtTripPrice, txtTripTime, viewCenter);
    }
    // Reached only through a break. Example: if the layout lacks txt_trip_price, id holds
    // "txtTripPrice" and the message reads "Missing required view with ID: txtTripPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
