/*
 * Binds the accept/reject dialog panel layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and hands them all to the
 * private constructor. Callers can also call bind directly on a view already inflated from the
 * same layout. Every field is filled once in the constructor and never changes, and a missing
 * child or a root of the wrong type makes binding fail instead of leaving a null field.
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
import ir.norvera.driver.utils.CustomMap;

public final class AcceptRejectDialogPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is kept private.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button layoutAcceptPopup;

  @NonNull
  public final Button layoutDeclinePopup;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayoutTimmer;

  @NonNull
  public final CustomMap mapview;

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

  private AcceptRejectDialogPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button layoutAcceptPopup, @NonNull Button layoutDeclinePopup,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout linearLayoutTimmer,
      @NonNull CustomMap mapview, @NonNull TextView minutesValue,
      @NonNull DonutProgress timmerProgress, @NonNull TextView txtAddressEndVal,
      @NonNull TextView txtAddressVal, @NonNull TextView txtDistanceKm,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.layoutAcceptPopup = layoutAcceptPopup;
    this.layoutDeclinePopup = layoutDeclinePopup;
    this.layoutMain = layoutMain;
    this.linearLayoutTimmer = linearLayoutTimmer;
    this.mapview = mapview;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static AcceptRejectDialogPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptRejectDialogPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; when
    // asked, the root is added to the parent by hand afterwards. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.accept_reject_dialog_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptRejectDialogPanelBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each lookup first stores its field name, so a break leaves missingId naming the view that
    // failed; e.g. if layout_accept_popup and layout_decline_popup are found but layout_main is
    // not, the message ends with layoutMain and no later ids are searched.
    missingId: {
      missingId = "layoutAcceptPopup";
      Button layoutAcceptPopup = rootView.findViewById(R.id.layout_accept_popup);
      if (layoutAcceptPopup == null) {
        break missingId;
      }

      missingId = "layoutDeclinePopup";
      Button layoutDeclinePopup = rootView.findViewById(R.id.layout_decline_popup);
      if (layoutDeclinePopup == null) {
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

      missingId = "mapview";
      CustomMap mapview = rootView.findViewById(R.id.mapview);
      if (mapview == null) {
        break missingId;
      }

      missingId = "minutesValue";
      TextView minutesValue = rootView.findViewById(R.id.minutes_value);
      if (minutesValue == null) {
        break missingId;
      }

      missingId = "timmerProgress";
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new AcceptRejectDialogPanelBinding((RelativeLayout) rootView, layoutAcceptPopup,
          layoutDeclinePopup, layoutMain, linearLayoutTimmer, mapview, minutesValue, timmerProgress,
          txtAddressEndVal, txtAddressVal, txtDistanceKm, txtPrice);
    }
    // Only reached through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
