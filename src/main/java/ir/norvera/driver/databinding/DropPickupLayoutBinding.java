/*
 * Wraps the drop_pickup_layout resource, a LinearLayout root with three required children, in
 * final fields. Inflate builds the tree and passes the root to bind. Bind resolves the three IDs
 * in order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class DropPickupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtLocationName;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private DropPickupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocationIcon, @NonNull RelativeLayout layoutMain,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.imgLocationIcon = imgLocationIcon;
    this.layoutMain = layoutMain;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropPickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropPickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the new root itself; when attachToParent is
    // true, the parent is added to separately and must not be null.
    View root = inflater.inflate(R.layout.drop_pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropPickupLayoutBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    missingId: {
      missingId = "imgLocationIcon";
      // R.id.img_location_icon is also looked up by DriverTripLayoutBinding, but each bind
      // searches only under its own root, so the two layouts do not interfere.
      ImageView imgLocationIcon = rootView.findViewById(R.id.img_location_icon);
      if (imgLocationIcon == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "txtLocationName";
      TextView txtLocationName = rootView.findViewById(R.id.txt_location_name);
      if (txtLocationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DropPickupLayoutBinding((LinearLayout) rootView, imgLocationIcon, layoutMain,
          txtLocationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
