/*
 * Binds the activity_cab_popup layout to a holder of ten typed child views, among them a
 * DonutProgress from the circleprogress library. inflate builds the tree and hands its root to
 * bind. bind finds each child by id in declaration order and builds the holder through the private
 * constructor, so every public field is non-null once an instance exists. If a lookup fails, no
 * instance is made and a NullPointerException names the field whose view was not found.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

import ir.norvera.driver.R;

public final class ActivityCabPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button layoutAccept;

  @NonNull
  public final Button layoutDecline;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayoutTimmer;

  @NonNull
  public final TextView minutesValue;

  @NonNull
  public final DonutProgress timmerProgress;

  @NonNull
  public final TextView txtAddressEndVal;

  @NonNull
  public final TextView txtAddressVal;

  @NonNull
  public final TextView txtDistanceKm;

  @NonNull
  public final TextView txtPrice;

  /**
   * Arguments are positional, and several share a type. Swapping two TextViews here would still
   * compile but would wire the wrong views to the fields.
   */
  private ActivityCabPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button layoutAccept,
      @NonNull Button layoutDecline, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout linearLayoutTimmer, @NonNull TextView minutesValue,
      @NonNull DonutProgress timmerProgress, @NonNull TextView txtAddressEndVal,
      @NonNull TextView txtAddressVal, @NonNull TextView txtDistanceKm, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.layoutAccept = layoutAccept;
    this.layoutDecline = layoutDecline;
    this.layoutMain = layoutMain;
    this.linearLayoutTimmer = linearLayoutTimmer;
    this.minutesValue = minutesValue;
    this.timmerProgress = timmerProgress;
    this.txtAddressEndVal = txtAddressEndVal;
    this.txtAddressVal = txtAddressVal;
    this.txtDistanceKm = txtDistanceKm;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the whole inflated tree. layoutMain is a separate RelativeLayout found inside it by
    // id.
    return rootView;
  }

  @NonNull
  public static ActivityCabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root keeps no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_cab_popup, parent, false);
    if (attachToParent) {
      // This call throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "layoutAccept";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      Button layoutAccept = rootView.findViewById(R.id.layout_accept);
      if (layoutAccept == null) {
        break missingId;
      }

      missingId = "layoutDecline";
      Button layoutDecline = rootView.findViewById(R.id.layout_decline);
      if (layoutDecline == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "linearLayoutTimmer";
      LinearLayout linearLayoutTimmer = rootView.findViewById(R.id.linearLayout_timmer);
      if (linearLayoutTimmer == null) {
        break missingId;
      }

      missingId = "minutesValue";
      TextView minutesValue = rootView.findViewById(R.id.minutes_value);
      if (minutesValue == null) {
        break missingId;
      }

      missingId = "timmerProgress";
      // The same rule applies to the library view: the id must name a DonutProgress or a subclass
      // of it.
      DonutProgress timmerProgress = rootView.findViewById(R.id.timmer_progress);
      if (timmerProgress == null) {
        break missingId;
      }

      missingId = "txtAddressEndVal";
      TextView txtAddressEndVal = rootView.findViewById(R.id.txt_address_end_val);
      if (txtAddressEndVal == null) {
        break missingId;
      }

      missingId = "txtAddressVal";
      TextView txtAddressVal = rootView.findViewById(R.id.txt_address_val);
      if (txtAddressVal == null) {
        break missingId;
      }

      missingId = "txtDistanceKm";
      TextView txtDistanceKm = rootView.findViewById(R.id.txt_distance_km);
      if (txtDistanceKm == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view. The cast needs the layout's top view
      // to be a RelativeLayout.
      return new ActivityCabPopupBinding((RelativeLayout) rootView, layoutAccept, layoutDecline,
          layoutMain, linearLayoutTimmer, minutesValue, timmerProgress, txtAddressEndVal,
          txtAddressVal, txtDistanceKm, txtPrice);
    }
    // For example, a missing txt_distance_km gives "Missing required view with ID: txtDistanceKm".
    // txtPrice is then never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
