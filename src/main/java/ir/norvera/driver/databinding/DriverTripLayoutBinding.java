/*
 * Gives typed, final access to the views of the driver_trip_layout resource, so callers avoid
 * repeated lookups. An instance comes only from inflate or bind. Inflate builds the view tree from
 * the layout and passes its root to bind. Bind looks up each of the twenty-one child views by ID
 * and hands them, with the root, to the private constructor. After that the instance keeps those
 * references unchanged, and getRoot returns the CardView at the top of the tree.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class DriverTripLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captionPaymentType;

  @NonNull
  public final ImageView imgAddressLine;

  @NonNull
  public final ImageView imgCalenderIcon;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final LinearLayout layoutAllTrip;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutFooterDetail;

  @NonNull
  public final RelativeLayout layoutStatusCancle;

  @NonNull
  public final LinearLayout layputBooking;

  @NonNull
  public final LinearLayout rlPaymentType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentType1;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtBookingIdVal;

  @NonNull
  public final TextView txtComaVal;

  @NonNull
  public final TextView txtCurrentBooking;

  @NonNull
  public final TextView txtDropAddress;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final TextView txtTripDate;

  private DriverTripLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView captionPaymentType, @NonNull ImageView imgAddressLine,
      @NonNull ImageView imgCalenderIcon, @NonNull ImageView imgLocationIcon,
      @NonNull ImageView imgStatus, @NonNull ImageView imgUserImage,
      @NonNull LinearLayout layoutAllTrip, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutFooterDetail, @NonNull RelativeLayout layoutStatusCancle,
      @NonNull LinearLayout layputBooking, @NonNull LinearLayout rlPaymentType,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentType1,
      @NonNull TextView txtBookingId, @NonNull TextView txtBookingIdVal,
      @NonNull TextView txtComaVal, @NonNull TextView txtCurrentBooking,
      @NonNull TextView txtDropAddress, @NonNull TextView txtPickupAddress,
      @NonNull TextView txtTripDate) {
    this.rootView = rootView;
    this.captionPaymentType = captionPaymentType;
    this.imgAddressLine = imgAddressLine;
    this.imgCalenderIcon = imgCalenderIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.imgStatus = imgStatus;
    this.imgUserImage = imgUserImage;
    this.layoutAllTrip = layoutAllTrip;
    this.layoutDetail = layoutDetail;
    this.layoutFooterDetail = layoutFooterDetail;
    this.layoutStatusCancle = layoutStatusCancle;
    this.layputBooking = layputBooking;
    this.rlPaymentType = rlPaymentType;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentType1 = tvPaymentType1;
    this.txtBookingId = txtBookingId;
    this.txtBookingIdVal = txtBookingIdVal;
    this.txtComaVal = txtComaVal;
    this.txtCurrentBooking = txtCurrentBooking;
    this.txtDropAddress = txtDropAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.txtTripDate = txtTripDate;
  }

  /**
   * Returns the same CardView that bind received, so adding it to a parent shows every view held
   * in the fields.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params taken
   * from one; the caller must add it to a hierarchy.
   */
  @NonNull
  public static DriverTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach is
    // always false here; attaching happens separately so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.driver_trip_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order, and either
   * returns a complete binding or throws on the first ID it cannot find.
   */
  @NonNull
  public static DriverTripLayoutBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId already naming that
    // field. Reaching the return means all twenty-one views were found. For example, if img_status
    // and txt_trip_date are both absent, the loop stops at imgStatus and only that name is
    // reported.
    missingId: {
      missingId = "captionPaymentType";
      TextView captionPaymentType = rootView.findViewById(R.id.caption_payment_type);
      if (captionPaymentType == null) {
        break missingId;
      }

      missingId = "imgAddressLine";
      ImageView imgAddressLine = rootView.findViewById(R.id.img_address_line);
      if (imgAddressLine == null) {
        break missingId;
      }

      missingId = "imgCalenderIcon";
      ImageView imgCalenderIcon = rootView.findViewById(R.id.img_calender_icon);
      if (imgCalenderIcon == null) {
        break missingId;
      }

      missingId = "imgLocationIcon";
      ImageView imgLocationIcon = rootView.findViewById(R.id.img_location_icon);
      if (imgLocationIcon == null) {
        break missingId;
      }

      missingId = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "imgUserImage";
      ImageView imgUserImage = rootView.findViewById(R.id.img_user_image);
      if (imgUserImage == null) {
        break missingId;
      }

      missingId = "layoutAllTrip";
      LinearLayout layoutAllTrip = rootView.findViewById(R.id.layout_all_trip);
      if (layoutAllTrip == null) {
        break missingId;
      }

      missingId = "layoutDetail";
      LinearLayout layoutDetail = rootView.findViewById(R.id.layout_detail);
      if (layoutDetail == null) {
        break missingId;
      }

      missingId = "layoutFooterDetail";
      LinearLayout layoutFooterDetail = rootView.findViewById(R.id.layout_footer_detail);
      if (layoutFooterDetail == null) {
        break missingId;
      }

      missingId = "layoutStatusCancle";
      RelativeLayout layoutStatusCancle = rootView.findViewById(R.id.layout_status_cancle);
      if (layoutStatusCancle == null) {
        break missingId;
      }

      missingId = "layputBooking";
      LinearLayout layputBooking = rootView.findViewById(R.id.layput_booking);
      if (layputBooking == null) {
        break missingId;
      }

      missingId = "rlPaymentType";
      LinearLayout rlPaymentType = rootView.findViewById(R.id.rl_payment_type);
      if (rlPaymentType == null) {
        break missingId;
      }

      missingId = "tvPaymentType";
      TextView tvPaymentType = rootView.findViewById(R.id.tv_payment_type);
      if (tvPaymentType == null) {
        break missingId;
      }

      missingId = "tvPaymentType1";
      TextView tvPaymentType1 = rootView.findViewById(R.id.tv_payment_type1);
      if (tvPaymentType1 == null) {
        break missingId;
      }

      missingId = "txtBookingId";
      TextView txtBookingId = rootView.findViewById(R.id.txt_booking_id);
      if (txtBookingId == null) {
        break missingId;
      }

      missingId = "txtBookingIdVal";
      TextView txtBookingIdVal = rootView.findViewById(R.id.txt_booking_id_val);
      if (txtBookingIdVal == null) {
        break missingId;
      }

      missingId = "txtComaVal";
      TextView txtComaVal = rootView.findViewById(R.id.txt_coma_val);
      if (txtComaVal == null) {
        break missingId;
      }

      missingId = "txtCurrentBooking";
      TextView txtCurrentBooking = rootView.findViewById(R.id.txt_current_booking);
      if (txtCurrentBooking == null) {
        break missingId;
      }

      missingId = "txtDropAddress";
      TextView txtDropAddress = rootView.findViewById(R.id.txt_drop_address);
      if (txtDropAddress == null) {
        break missingId;
      }

      missingId = "txtPickupAddress";
      TextView txtPickupAddress = rootView.findViewById(R.id.txt_pickup_address);
      if (txtPickupAddress == null) {
        break missingId;
      }

      missingId = "txtTripDate";
      TextView txtTripDate = rootView.findViewById(R.id.txt_trip_date);
      if (txtTripDate == null) {
        break missingId;
      }

      // Only the children are checked for presence; the root itself must be a CardView, or this
      // cast throws ClassCastException.
      return new DriverTripLayoutBinding((CardView) rootView, captionPaymentType, imgAddressLine,
          imgCalenderIcon, imgLocationIcon, imgStatus, imgUserImage, layoutAllTrip, layoutDetail,
          layoutFooterDetail, layoutStatusCancle, layputBooking, rlPaymentType, tvPaymentType,
          tvPaymentType1, txtBookingId, txtBookingIdVal, txtComaVal, txtCurrentBooking,
          txtDropAddress, txtPickupAddress, txtTripDate);
    }
    // Reached only through a break, so missingId always holds a field name here, e.g. "Missing
    // required view with ID: imgStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
