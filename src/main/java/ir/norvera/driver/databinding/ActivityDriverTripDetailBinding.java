/*
 * Looks up every view that the activity_driver_trip_detail layout provides and keeps each one in a
 * final field, so callers reach each widget without searching the tree again. Control runs from
 * either inflate overload into bind. bind makes one findViewById call per field in a fixed order
 * and calls the private constructor only after all of them succeed, so no instance exists with a
 * missing view. The root must be a RelativeLayout, because bind casts it to one before storing it.
 * Only that constructor writes the fields, so a binding always refers to the views of the single
 * tree it was built from.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Implements ViewBinding so that generic code can call getRoot. Because the constructor is
 * private, instances come only from the static inflate and bind factories, and both of those end
 * in bind.
 */
public final class ActivityDriverTripDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object that
   * was passed to bind, stored after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelTrip;

  /**
   * Typed as RelativeLayout. The declared type of each field must match the class of the element
   * in the layout, or the assignment in bind throws ClassCastException before any null check runs.
   */
  @NonNull
  public final RelativeLayout drop2;

  @NonNull
  public final Button googleopen;

  @NonNull
  public final Button googleopendrop;

  @NonNull
  public final Button googleopendrop2;

  @NonNull
  public final ImageView imageEta;

  /**
   * Despite its name, imageView2 holds a RelativeLayout, not an ImageView. Code that treats it as
   * an image will not compile. Changing the layout element to an ImageView would make bind throw
   * at this field's lookup.
   */
  @NonNull
  public final RelativeLayout imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgTrcIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgVerticalSep;

  @NonNull
  public final LinearLayout layoutAccepted;

  @NonNull
  public final LinearLayout layoutApproxTime;

  @NonNull
  public final RelativeLayout layoutArrived;

  @NonNull
  public final RelativeLayout layoutBeginTrip;

  @NonNull
  public final RelativeLayout layoutDetailsSectionBackground;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutDriverDetail;

  @NonNull
  public final RelativeLayout layoutFinished;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutLicMobNum;

  @NonNull
  public final LinearLayout layoutLiniar;

  @NonNull
  public final RelativeLayout layoutPaymentDetail;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final RelativeLayout layoutTuckNumPlate;

  @NonNull
  public final RelativeLayout layoutUserCall;

  @NonNull
  public final RelativeLayout layoutUserName;

  /**
   * Likewise, relativeLayout holds a LinearLayout. Go by the declared type, not the name, when
   * adding children or setting layout params on it.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtApproxTime;

  @NonNull
  public final TextView txtApproxTimeVal;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtBookingIdVal;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentVal;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceKm;

  @NonNull
  public final TextView txtDistanceVal;

  @NonNull
  public final TextView txtDrop2Point;

  @NonNull
  public final TextView txtDrop2PointVal;

  @NonNull
  public final TextView txtDropPoint;

  @NonNull
  public final TextView txtDropPointVal;

  @NonNull
  public final TextView txtMobileNum;

  @NonNull
  public final TextView txtPaymentDetial;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtPaymentTypeVal;

  @NonNull
  public final TextView txtPickupPoint;

  @NonNull
  public final TextView txtPickupPointVal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDol;

  @NonNull
  public final TextView txtTotalPriceVal;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVehicleDetail;

  /**
   * wazeopen and wazeopendrop are Buttons, while the googleopen group has three members, including
   * googleopendrop2. There is no wazeopendrop2 field, so code that pairs these buttons must
   * account for the extra one.
   */
  @NonNull
  public final Button wazeopen;

  @NonNull
  public final Button wazeopendrop;

  /**
   * Only assigns. It does no lookups or checks and relies on bind having already verified that
   * every argument is non-null. The argument order must match the parameter list exactly, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private ActivityDriverTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelTrip, @NonNull RelativeLayout drop2, @NonNull Button googleopen,
      @NonNull Button googleopendrop, @NonNull Button googleopendrop2, @NonNull ImageView imageEta,
      @NonNull RelativeLayout imageView2, @NonNull ImageView imgBack,
      @NonNull ImageView imgMobileIcon, @NonNull ImageView imgTrcIcon,
      @NonNull ImageView imgUserIcon, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgVerticalSep, @NonNull LinearLayout layoutAccepted,
      @NonNull LinearLayout layoutApproxTime, @NonNull RelativeLayout layoutArrived,
      @NonNull RelativeLayout layoutBeginTrip, @NonNull RelativeLayout layoutDetailsSectionBackground,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutDriverDetail,
      @NonNull RelativeLayout layoutFinished, @NonNull RelativeLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutLicMobNum,
      @NonNull LinearLayout layoutLiniar, @NonNull RelativeLayout layoutPaymentDetail,
      @NonNull LinearLayout layoutPaymentType, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull LinearLayout layoutTotalPrice, @NonNull RelativeLayout layoutTuckNumPlate,
      @NonNull RelativeLayout layoutUserCall, @NonNull RelativeLayout layoutUserName,
      @NonNull LinearLayout relativeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView txtApproxTime, @NonNull TextView txtApproxTimeVal,
      @NonNull TextView txtBookingDate, @NonNull TextView txtBookingId,
      @NonNull TextView txtBookingIdVal, @NonNull TextView txtComment,
      @NonNull TextView txtCommentVal, @NonNull TextView txtDistance,
      @NonNull TextView txtDistanceKm, @NonNull TextView txtDistanceVal,
      @NonNull TextView txtDrop2Point, @NonNull TextView txtDrop2PointVal,
      @NonNull TextView txtDropPoint, @NonNull TextView txtDropPointVal,
      @NonNull TextView txtMobileNum, @NonNull TextView txtPaymentDetial,
      @NonNull TextView txtPaymentType, @NonNull TextView txtPaymentTypeVal,
      @NonNull TextView txtPickupPoint, @NonNull TextView txtPickupPointVal,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceDol, @NonNull TextView txtTotalPriceVal,
      @NonNull TextView txtUserEmail, @NonNull TextView txtUserName,
      @NonNull TextView txtVehicleDetail, @NonNull Button wazeopen,
      @NonNull Button wazeopendrop) {
    // The fields are final, so these assignments are their only writes. A binding cannot be
    // pointed at views from a later inflation; a new binding must be created instead.
    this.rootView = rootView;
    this.cancelTrip = cancelTrip;
    this.drop2 = drop2;
    this.googleopen = googleopen;
    this.googleopendrop = googleopendrop;
    this.googleopendrop2 = googleopendrop2;
    this.imageEta = imageEta;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.imgMobileIcon = imgMobileIcon;
    this.imgTrcIcon = imgTrcIcon;
    this.imgUserIcon = imgUserIcon;
    this.imgUserImage = imgUserImage;
    this.imgVerticalSep = imgVerticalSep;
    this.layoutAccepted = layoutAccepted;
    this.layoutApproxTime = layoutApproxTime;
    this.layoutArrived = layoutArrived;
    this.layoutBeginTrip = layoutBeginTrip;
    this.layoutDetailsSectionBackground = layoutDetailsSectionBackground;
    this.layoutDistance = layoutDistance;
    this.layoutDriverDetail = layoutDriverDetail;
    this.layoutFinished = layoutFinished;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutLicMobNum = layoutLicMobNum;
    this.layoutLiniar = layoutLiniar;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutSlidemenu = layoutSlidemenu;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTuckNumPlate = layoutTuckNumPlate;
    this.layoutUserCall = layoutUserCall;
    this.layoutUserName = layoutUserName;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.txtApproxTime = txtApproxTime;
    this.txtApproxTimeVal = txtApproxTimeVal;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingId = txtBookingId;
    this.txtBookingIdVal = txtBookingIdVal;
    this.txtComment = txtComment;
    this.txtCommentVal = txtCommentVal;
    this.txtDistance = txtDistance;
    this.txtDistanceKm = txtDistanceKm;
    this.txtDistanceVal = txtDistanceVal;
    this.txtDrop2Point = txtDrop2Point;
    this.txtDrop2PointVal = txtDrop2PointVal;
    this.txtDropPoint = txtDropPoint;
    this.txtDropPointVal = txtDropPointVal;
    this.txtMobileNum = txtMobileNum;
    this.txtPaymentDetial = txtPaymentDetial;
    this.txtPaymentType = txtPaymentType;
    this.txtPaymentTypeVal = txtPaymentTypeVal;
    this.txtPickupPoint = txtPickupPoint;
    this.txtPickupPointVal = txtPickupPointVal;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDol = txtTotalPriceDol;
    this.txtTotalPriceVal = txtTotalPriceVal;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtVehicleDetail = txtVehicleDetail;
    this.wazeopen = wazeopen;
    this.wazeopendrop = wazeopendrop;
  }

  /**
   * Returns the root stored by the constructor, which is the same instance given to bind. When the
   * binding came from inflate with attachToParent false, this root has no parent yet and the
   * caller must add it, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that owns the whole tree. It passes a null parent and false, so
   * the root gets no layout params from a parent and is returned unattached.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. That way the
    // returned View is the layout's own root rather than parent, while a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_driver_trip_detail, parent, false);
    // Attaching after inflation appends the root as parent's last child. bind then searches only
    // inside root, so views that were already in parent are never picked up by a lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, addView has already run, so the root stays attached to parent and no
    // binding is returned.
    return bind(root);
  }

  /**
   * Works on any View whose subtree contains all the required ids. It does not inflate anything,
   * so a tree from another source is accepted as long as its root is a RelativeLayout. Each lookup
   * searches rootView and all its descendants. Where several views share an id, only the first one
   * the search reaches is bound.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its field name.
    int id;
    // Both id and missingView are updated before each lookup, so when a lookup fails they still
    // describe that failing view. Only missingView reaches the exception message.
    String missingView;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw with a single break, rather than nesting one if per view around the return.
    missingId: {
      id = R.id.cancel_trip;
      missingView = "cancelTrip";
      // findViewById is generic, so the cast to Button happens at this assignment. An id that
      // exists but belongs to a different widget class throws ClassCastException here, and never
      // reaches the null check or the NullPointerException below.
      Button cancelTrip = rootView.findViewById(id);
      // A null result means no view in the subtree has this id. The break skips every later
      // lookup, so only the first missing view is reported even when several are absent.
      if (cancelTrip == null) {
        break missingId;
      }

      // Example: if the tree has cancel_trip but not drop2, the first lookup succeeds and this one
      // returns null. missingView is "drop2" when the break runs, so the exception text reads
      // Missing required view with ID: drop2.
      id = R.id.drop2;
      missingView = "drop2";
      RelativeLayout drop2 = rootView.findViewById(id);
      if (drop2 == null) {
        break missingId;
      }

      id = R.id.googleopen;
      missingView = "googleopen";
      Button googleopen = rootView.findViewById(id);
      if (googleopen == null) {
        break missingId;
      }

      id = R.id.googleopendrop;
      missingView = "googleopendrop";
      Button googleopendrop = rootView.findViewById(id);
      if (googleopendrop == null) {
        break missingId;
      }

      id = R.id.googleopendrop2;
      missingView = "googleopendrop2";
      Button googleopendrop2 = rootView.findViewById(id);
      if (googleopendrop2 == null) {
        break missingId;
      }

      id = R.id.image_eta;
      missingView = "imageEta";
      ImageView imageEta = rootView.findViewById(id);
      if (imageEta == null) {
        break missingId;
      }

      // Declared as RelativeLayout despite its name. The element carrying the imageView2 id must
      // therefore be a RelativeLayout or a subclass of it.
      id = R.id.imageView2;
      missingView = "imageView2";
      RelativeLayout imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      missingView = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mobile_icon;
      missingView = "imgMobileIcon";
      ImageView imgMobileIcon = rootView.findViewById(id);
      if (imgMobileIcon == null) {
        break missingId;
      }

      id = R.id.img_trc_icon;
      missingView = "imgTrcIcon";
      ImageView imgTrcIcon = rootView.findViewById(id);
      if (imgTrcIcon == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      missingView = "imgUserIcon";
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      missingView = "imgUserImage";
      ImageView imgUserImage = rootView.findViewById(id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_vertical_sep;
      missingView = "imgVerticalSep";
      ImageView imgVerticalSep = rootView.findViewById(id);
      if (imgVerticalSep == null) {
        break missingId;
      }

      id = R.id.layout_accepted;
      missingView = "layoutAccepted";
      LinearLayout layoutAccepted = rootView.findViewById(id);
      if (layoutAccepted == null) {
        break missingId;
      }

      id = R.id.layout_approx_time;
      missingView = "layoutApproxTime";
      LinearLayout layoutApproxTime = rootView.findViewById(id);
      if (layoutApproxTime == null) {
        break missingId;
      }

      id = R.id.layout_arrived;
      missingView = "layoutArrived";
      RelativeLayout layoutArrived = rootView.findViewById(id);
      if (layoutArrived == null) {
        break missingId;
      }

      id = R.id.layout_begin_trip;
      missingView = "layoutBeginTrip";
      RelativeLayout layoutBeginTrip = rootView.findViewById(id);
      if (layoutBeginTrip == null) {
        break missingId;
      }

      id = R.id.layout_details_section_background;
      missingView = "layoutDetailsSectionBackground";
      RelativeLayout layoutDetailsSectionBackground = rootView.findViewById(id);
      if (layoutDetailsSectionBackground == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      missingView = "layoutDistance";
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_driver_detail;
      missingView = "layoutDriverDetail";
      LinearLayout layoutDriverDetail = rootView.findViewById(id);
      if (layoutDriverDetail == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      missingView = "layoutFinished";
      RelativeLayout layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      missingView = "layoutFooter";
      RelativeLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingView = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_lic_mob_num;
      missingView = "layoutLicMobNum";
      RelativeLayout layoutLicMobNum = rootView.findViewById(id);
      if (layoutLicMobNum == null) {
        break missingId;
      }

      id = R.id.layout_liniar;
      missingView = "layoutLiniar";
      LinearLayout layoutLiniar = rootView.findViewById(id);
      if (layoutLiniar == null) {
        break missingId;
      }

      id = R.id.layout_payment_detail;
      missingView = "layoutPaymentDetail";
      RelativeLayout layoutPaymentDetail = rootView.findViewById(id);
      if (layoutPaymentDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      missingView = "layoutPaymentType";
      LinearLayout layoutPaymentType = rootView.findViewById(id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.layout_slidemenu;
      missingView = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      missingView = "layoutTotalPrice";
      LinearLayout layoutTotalPrice = rootView.findViewById(id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_tuck_num_plate;
      missingView = "layoutTuckNumPlate";
      RelativeLayout layoutTuckNumPlate = rootView.findViewById(id);
      if (layoutTuckNumPlate == null) {
        break missingId;
      }

      id = R.id.layout_user_call;
      missingView = "layoutUserCall";
      RelativeLayout layoutUserCall = rootView.findViewById(id);
      if (layoutUserCall == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      missingView = "layoutUserName";
      RelativeLayout layoutUserName = rootView.findViewById(id);
      if (layoutUserName == null) {
        break missingId;
      }

      // Same caveat as imageView2: the element with the relativeLayout id must be a LinearLayout
      // or a subclass of it, whatever its name suggests.
      id = R.id.relativeLayout;
      missingView = "relativeLayout";
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The message uses the field name, so a failure here reports scrollView even though the
      // lookup used the id scroll_view. When tracing the error, search the layout for the
      // underscore form.
      id = R.id.scroll_view;
      missingView = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_approx_time;
      missingView = "txtApproxTime";
      TextView txtApproxTime = rootView.findViewById(id);
      if (txtApproxTime == null) {
        break missingId;
      }

      id = R.id.txt_approx_time_val;
      missingView = "txtApproxTimeVal";
      TextView txtApproxTimeVal = rootView.findViewById(id);
      if (txtApproxTimeVal == null) {
        break missingId;
      }

      id = R.id.txt_booking_date;
      missingView = "txtBookingDate";
      TextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txt_booking_id;
      missingView = "txtBookingId";
      TextView txtBookingId = rootView.findViewById(id);
      if (txtBookingId == null) {
        break missingId;
      }

      id = R.id.txt_booking_id_val;
      missingView = "txtBookingIdVal";
      TextView txtBookingIdVal = rootView.findViewById(id);
      if (txtBookingIdVal == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      missingView = "txtComment";
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_val;
      missingView = "txtCommentVal";
      TextView txtCommentVal = rootView.findViewById(id);
      if (txtCommentVal == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      missingView = "txtDistance";
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance_km;
      missingView = "txtDistanceKm";
      TextView txtDistanceKm = rootView.findViewById(id);
      if (txtDistanceKm == null) {
        break missingId;
      }

      id = R.id.txt_distance_val;
      missingView = "txtDistanceVal";
      TextView txtDistanceVal = rootView.findViewById(id);
      if (txtDistanceVal == null) {
        break missingId;
      }

      id = R.id.txt_drop2_point;
      missingView = "txtDrop2Point";
      TextView txtDrop2Point = rootView.findViewById(id);
      if (txtDrop2Point == null) {
        break missingId;
      }

      id = R.id.txt_drop2_point_val;
      missingView = "txtDrop2PointVal";
      TextView txtDrop2PointVal = rootView.findViewById(id);
      if (txtDrop2PointVal == null) {
        break missingId;
      }

      id = R.id.txt_drop_point;
      missingView = "txtDropPoint";
      TextView txtDropPoint = rootView.findViewById(id);
      if (txtDropPoint == null) {
        break missingId;
      }

      id = R.id.txt_drop_point_val;
      missingView = "txtDropPointVal";
      TextView txtDropPointVal = rootView.findViewById(id);
      if (txtDropPointVal == null) {
        break missingId;
      }

      id = R.id.txt_mobile_num;
      missingView = "txtMobileNum";
      TextView txtMobileNum = rootView.findViewById(id);
      if (txtMobileNum == null) {
        break missingId;
      }

      id = R.id.txt_payment_detial;
      missingView = "txtPaymentDetial";
      TextView txtPaymentDetial = rootView.findViewById(id);
      if (txtPaymentDetial == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      missingView = "txtPaymentType";
      TextView txtPaymentType = rootView.findViewById(id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_payment_type_val;
      missingView = "txtPaymentTypeVal";
      TextView txtPaymentTypeVal = rootView.findViewById(id);
      if (txtPaymentTypeVal == null) {
        break missingId;
      }

      id = R.id.txt_pickup_point;
      missingView = "txtPickupPoint";
      TextView txtPickupPoint = rootView.findViewById(id);
      if (txtPickupPoint == null) {
        break missingId;
      }

      id = R.id.txt_pickup_point_val;
      missingView = "txtPickupPointVal";
      TextView txtPickupPointVal = rootView.findViewById(id);
      if (txtPickupPointVal == null) {
        break missingId;
      }

      // Here the id and the field name are the same, txtTitle in both. Most other lookups map an
      // underscore id to a camel-case field.
      id = R.id.txtTitle;
      missingView = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      missingView = "txtTotalPrice";
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_dol;
      missingView = "txtTotalPriceDol";
      TextView txtTotalPriceDol = rootView.findViewById(id);
      if (txtTotalPriceDol == null) {
        break missingId;
      }

      id = R.id.txt_total_price_val;
      missingView = "txtTotalPriceVal";
      TextView txtTotalPriceVal = rootView.findViewById(id);
      if (txtTotalPriceVal == null) {
        break missingId;
      }

      id = R.id.txt_user_email;
      missingView = "txtUserEmail";
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      missingView = "txtUserName";
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_detail;
      missingView = "txtVehicleDetail";
      TextView txtVehicleDetail = rootView.findViewById(id);
      if (txtVehicleDetail == null) {
        break missingId;
      }

      // The order of these lookups only decides which missing view is named first. The constructor
      // receives the views by its own parameter position, not by the order in which they were
      // found.
      id = R.id.wazeopen;
      missingView = "wazeopen";
      Button wazeopen = rootView.findViewById(id);
      if (wazeopen == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every local holds a non-null view of its
      // declared type.
      id = R.id.wazeopendrop;
      missingView = "wazeopendrop";
      Button wazeopendrop = rootView.findViewById(id);
      if (wazeopendrop == null) {
        break missingId;
      }

      // This is the only path that returns a binding. The cast of rootView to RelativeLayout
      // happens here, after all lookups, so a tree with a different root class fails with
      // ClassCastException only once every child view has been found.
      return new ActivityDriverTripDetailBinding((RelativeLayout) rootView, cancelTrip, drop2,
          googleopen, googleopendrop, googleopendrop2, imageEta, imageView2, imgBack, imgMobileIcon,
          imgTrcIcon, imgUserIcon, imgUserImage, imgVerticalSep, layoutAccepted, layoutApproxTime,
          layoutArrived, layoutBeginTrip, layoutDetailsSectionBackground, layoutDistance,
          layoutDriverDetail, layoutFinished, layoutFooter, layoutHeader, layoutLicMobNum,
          layoutLiniar, layoutPaymentDetail, layoutPaymentType, layoutSlidemenu, layoutTotalPrice,
          layoutTuckNumPlate, layoutUserCall, layoutUserName, relativeLayout, scrollView,
          txtApproxTime, txtApproxTimeVal, txtBookingDate, txtBookingId, txtBookingIdVal,
          txtComment, txtCommentVal, txtDistance, txtDistanceKm, txtDistanceVal, txtDrop2Point,
          txtDrop2PointVal, txtDropPoint, txtDropPointVal, txtMobileNum, txtPaymentDetial,
          txtPaymentType, txtPaymentTypeVal, txtPickupPoint, txtPickupPointVal, txtTitle,
          txtTotalPrice, txtTotalPriceDol, txtTotalPriceVal, txtUserEmail, txtUserName,
          txtVehicleDetail, wazeopen, wazeopendrop);
    }
    // Reached only through a break. With cancel_trip absent, the text is Missing required view
    // with ID: cancelTrip. The views found so far are locals of the block, so no partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
