/*
 * Binds the car_type_layout layout, a LinearLayout root holding an ImageView, a RelativeLayout and
 * a TextView, into one object of typed references. The inflate overloads build the tree and pass
 * its root to bind, which looks up the three children in order and throws on the first one absent.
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

public final class CarTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarImage;

  @NonNull
  public final RelativeLayout layoutCarTypeMain;

  @NonNull
  public final TextView txtCarType;

  /**
   * Only bind calls this, after all three lookups succeeded, so every field is non-null.
   */
  private CarTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCarImage,
      @NonNull RelativeLayout layoutCarTypeMain, @NonNull TextView txtCarType) {
    this.rootView = rootView;
    this.imgCarImage = imgCarImage;
    this.layoutCarTypeMain = layoutCarTypeMain;
    this.txtCarType = txtCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root receives layout parameters suited to it; attaching waits
    // for the attachToParent check.
    View root = inflater.inflate(R.layout.car_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTypeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set before the lookup so a break reports this name; a layout lacking img_car_image fails
      // here with a message ending in imgCarImage.
      missingId = "imgCarImage";
      ImageView imgCarImage = rootView.findViewById(R.id.img_car_image);
      if (imgCarImage == null) {
        break missingId;
      }

      missingId = "layoutCarTypeMain";
      RelativeLayout layoutCarTypeMain = rootView.findViewById(R.id.layout_car_type_main);
      if (layoutCarTypeMain == null) {
        break missingId;
      }

      missingId = "txtCarType";
      TextView txtCarType = rootView.findViewById(R.id.txt_car_type);
      if (txtCarType == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a LinearLayout.
      return new CarTypeLayoutBinding((LinearLayout) rootView, imgCarImage, layoutCarTypeMain,
          txtCarType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
