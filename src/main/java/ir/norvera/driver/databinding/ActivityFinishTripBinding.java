/*
 * Gives typed access to the thirty child views of R.layout.activity_finish_trip: three EditTexts,
 * four ImageViews, a Button, a LinearLayout, two RadioButtons, a RadioGroup and eighteen
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each child by ID in a fixed order and hands them all to the private constructor. bind also works
 * on a tree inflated elsewhere, provided it holds every one of those IDs under a RelativeLayout
 * root. The object holds only final references and never reads or changes what the views show.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityFinishTripBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it receives to RelativeLayout, so any other
   * root type fails there even when every child exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference is kept. This class never reads the entered text, so parsing or checking the
   * value is up to whoever uses the binding.
   */
  @NonNull
  public final EditText edtFinalAmount;

  @NonNull
  public final EditText edtReasonRide;

  @NonNull
  public final EditText edtStopAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgUserName;

  /**
   * Typed as Button. bind assigns the result of the layout_finished lookup to a Button variable,
   * so a view of another class at that ID throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final Button layoutFinished;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Each of these radio views is found separately by its own ID anywhere under the root. The
   * binding records no link between the RadioGroup and the two RadioButtons.
   */
  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioCase;

  @NonNull
  public final RadioGroup radioSex;

  /**
   * The eighteen TextView fields are plain references. This class sets no text on them.
   */
  @NonNull
  public final TextView txtApprCurrence;

  @NonNull
  public final TextView txtApprocPrice;

  @NonNull
  public final TextView txtApprocPriceVal;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceVal;

  @NonNull
  public final TextView txtDropLocation;

  @NonNull
  public final TextView txtDropLocationVal;

  @NonNull
  public final TextView txtDropTime;

  @NonNull
  public final TextView txtFinalCurrence;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtFinalPriceVal;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPickupLocationVal;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Called only from bind, after all thirty lookups have returned non-null. The argument order
   * must match the order of the new-expression in bind, because many parameters share the type
   * TextView and a swap would still compile.
   */
  private ActivityFinishTripBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFinalAmount, @NonNull EditText edtReasonRide,
      @NonNull EditText edtStopAmount, @NonNull ImageView imgBack, @NonNull ImageView imgDate,
      @NonNull ImageView imgUser, @NonNull ImageView imgUserName, @NonNull Button layoutFinished,
      @NonNull LinearLayout layoutHeader, @NonNull RadioButton radioCard,
      @NonNull RadioButton radioCase, @NonNull RadioGroup radioSex,
      @NonNull TextView txtApprCurrence, @NonNull TextView txtApprocPrice,
      @NonNull TextView txtApprocPriceVal, @NonNull TextView txtBookingDate,
      @NonNull TextView txtDistance, @NonNull TextView txtDistanceVal,
      @NonNull TextView txtDropLocation, @NonNull TextView txtDropLocationVal,
      @NonNull TextView txtDropTime, @NonNull TextView txtFinalCurrence,
      @NonNull TextView txtFinalPrice, @NonNull TextView txtFinalPriceVal,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPickupLocationVal,
      @NonNull TextView txtPickupTime, @NonNull TextView txtTitle, @NonNull TextView txtTotalTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.edtFinalAmount = edtFinalAmount;
    this.edtReasonRide = edtReasonRide;
    this.edtStopAmount = edtStopAmount;
    this.imgBack = imgBack;
    this.imgDate = imgDate;
    this.imgUser = imgUser;
    this.imgUserName = imgUserName;
    this.layoutFinished = layoutFinished;
    this.layoutHeader = layoutHeader;
    this.radioCard = radioCard;
    this.radioCase = radioCase;
    this.radioSex = radioSex;
    this.txtApprCurrence = txtApprCurrence;
    this.txtApprocPrice = txtApprocPrice;
    this.txtApprocPriceVal = txtApprocPriceVal;
    this.txtBookingDate = txtBookingDate;
    this.txtDistance = txtDistance;
    this.txtDistanceVal = txtDistanceVal;
    this.txtDropLocation = txtDropLocation;
    this.txtDropLocationVal = txtDropLocationVal;
    this.txtDropTime = txtDropTime;
    this.txtFinalCurrence = txtFinalCurrence;
    this.txtFinalPrice = txtFinalPrice;
    this.txtFinalPriceVal = txtFinalPriceVal;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPickupLocationVal = txtPickupLocationVal;
    this.txtPickupTime = txtPickupTime;
    this.txtTitle = txtTitle;
    this.txtTotalTime = txtTotalTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, so every field belongs to this tree.
    return rootView;
  }

  @NonNull
  public static ActivityFinishTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root's layout_ attributes get no parent
    // LayoutParams until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot is fixed at false, so the inflater
    // returns the layout root itself, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_finish_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTripBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Resource IDs mix naming styles. Snake-case ones such as edt_final_amount map to the
      // camel-case field edtFinalAmount. Others, such as imgBack, radioCard and txtTitle, already
      // match their field names.
      id = R.id.edt_final_amount;
      EditText edtFinalAmount = rootView.findViewById(id);
      if (edtFinalAmount == null) {
        missingId = "edtFinalAmount";
        break missingId;
      }

      id = R.id.edt_reason_ride;
      EditText edtReasonRide = rootView.findViewById(id);
      if (edtReasonRide == null) {
        missingId = "edtReasonRide";
        break missingId;
      }

      id = R.id.edt_stop_amount;
      EditText edtStopAmount = rootView.findViewById(id);
      if (edtStopAmount == null) {
        missingId = "edtStopAmount";
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingId = "imgBack";
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        missingId = "imgDate";
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        missingId = "imgUser";
        break missingId;
      }

      id = R.id.img_user_name;
      ImageView imgUserName = rootView.findViewById(id);
      if (imgUserName == null) {
        missingId = "imgUserName";
        break missingId;
      }

      id = R.id.layout_finished;
      // If a view with the right ID but the wrong class is found here, the implicit cast throws
      // ClassCastException. The missing-view path is not taken.
      Button layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        missingId = "layoutFinished";
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingId = "layoutHeader";
        break missingId;
      }

      id = R.id.radioCard;
      RadioButton radioCard = rootView.findViewById(id);
      if (radioCard == null) {
        missingId = "radioCard";
        break missingId;
      }

      id = R.id.radioCase;
      RadioButton radioCase = rootView.findViewById(id);
      if (radioCase == null) {
        missingId = "radioCase";
        break missingId;
      }

      // radioSex is a RadioGroup lookup. As with every step, a null result stops the chain and
      // names the field radioSex in the message.
      id = R.id.radioSex;
      RadioGroup radioSex = rootView.findViewById(id);
      if (radioSex == null) {
        missingId = "radioSex";
        break missingId;
      }

      id = R.id.txt_appr_currence;
      TextView txtApprCurrence = rootView.findViewById(id);
      if (txtApprCurrence == null) {
        missingId = "txtApprCurrence";
        break missingId;
      }

      id = R.id.txt_approc_price;
      TextView txtApprocPrice = rootView.findViewById(id);
      if (txtApprocPrice == null) {
        missingId = "txtApprocPrice";
        break missingId;
      }

      id = R.id.txt_approc_price_val;
      TextView txtApprocPriceVal = rootView.findViewById(id);
      if (txtApprocPriceVal == null) {
        missingId = "txtApprocPriceVal";
        break missingId;
      }

      id = R.id.txt_booking_date;
      TextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        missingId = "txtBookingDate";
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        missingId = "txtDistance";
        break missingId;
      }

      id = R.id.txt_distance_val;
      TextView txtDistanceVal = rootView.findViewById(id);
      if (txtDistanceVal == null) {
        missingId = "txtDistanceVal";
        break missingId;
      }

      id = R.id.txt_drop_location;
      TextView txtDropLocation = rootView.findViewById(id);
      if (txtDropLocation == null) {
        missingId = "txtDropLocation";
        break missingId;
      }

      id = R.id.txt_drop_location_val;
      TextView txtDropLocationVal = rootView.findViewById(id);
      if (txtDropLocationVal == null) {
        missingId = "txtDropLocationVal";
        break missingId;
      }

      // Worked case: if txt_drop_time is absent, the twenty lookups before it succeed, the break
      // skips the nine after it, and the exception reads "Missing required view with ID:
      // txtDropTime".
      id = R.id.txt_drop_time;
      TextView txtDropTime = rootView.findViewById(id);
      if (txtDropTime == null) {
        missingId = "txtDropTime";
        break missingId;
      }

      id = R.id.txt_final_currence;
      TextView txtFinalCurrence = rootView.findViewById(id);
      if (txtFinalCurrence == null) {
        missingId = "txtFinalCurrence";
        break missingId;
      }

      id = R.id.txt_final_price;
      TextView txtFinalPrice = rootView.findViewById(id);
      if (txtFinalPrice == null) {
        missingId = "txtFinalPrice";
        break missingId;
      }

      id = R.id.txt_final_price_val;
      TextView txtFinalPriceVal = rootView.findViewById(id);
      if (txtFinalPriceVal == null) {
        missingId = "txtFinalPriceVal";
        break missingId;
      }

      id = R.id.txt_pickup_location;
      TextView txtPickupLocation = rootView.findViewById(id);
      if (txtPickupLocation == null) {
        missingId = "txtPickupLocation";
        break missingId;
      }

      id = R.id.txt_pickup_location_val;
      TextView txtPickupLocationVal = rootView.findViewById(id);
      if (txtPickupLocationVal == null) {
        missingId = "txtPickupLocationVal";
        break missingId;
      }

      id = R.id.txt_pickup_time;
      TextView txtPickupTime = rootView.findViewById(id);
      if (txtPickupTime == null) {
        missingId = "txtPickupTime";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingId = "txtTitle";
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        missingId = "txtTotalTime";
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        missingId = "txtUserName";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the last check, and it
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new ActivityFinishTripBinding((RelativeLayout) rootView, edtFinalAmount, edtReasonRide,
          edtStopAmount, imgBack, imgDate, imgUser, imgUserName, layoutFinished, layoutHeader,
          radioCard, radioCase, radioSex, txtApprCurrence, txtApprocPrice, txtApprocPriceVal,
          txtBookingDate, txtDistance, txtDistanceVal, txtDropLocation, txtDropLocationVal,
          txtDropTime, txtFinalCurrence, txtFinalPrice, txtFinalPriceVal, txtPickupLocation,
          txtPickupLocationVal, txtPickupTime, txtTitle, txtTotalTime, txtUserName);
    }
    // Only a break from the labelled block reaches this throw. Each break sets missingId first, so
    // the message always names one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
