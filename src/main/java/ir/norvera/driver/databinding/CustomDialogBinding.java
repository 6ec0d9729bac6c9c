/*
 * Gives typed access to the custom_dialog layout: a RelativeLayout root with six required
 * children, three RelativeLayouts, an ImageView and two TextViews. Inflation goes through bind,
 * which requires all six children in a fixed order and throws naming the first one absent;
 * otherwise it hands them to the private constructor.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These six fields are set once in the constructor and are never null after bind returns.
   */
  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final RelativeLayout dialogMainLayout;

  @NonNull
  public final RelativeLayout galleryLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * Private, so that no instance exists without bind's checks having passed first.
   */
  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull RelativeLayout dialogMainLayout,
      @NonNull RelativeLayout galleryLayout, @NonNull ImageView imgCancel,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.dialogMainLayout = dialogMainLayout;
    this.galleryLayout = galleryLayout;
    this.imgCancel = imgCancel;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout parameters; the root is added to
    // parent below solely when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names only the
      // earliest, for example cameraLayout even if tvGallery is missing too.
      missingId = "cameraLayout";
      RelativeLayout cameraLayout = rootView.findViewById(R.id.camera_layout);
      if (cameraLayout == null) {
        break missingId;
      }

      missingId = "dialogMainLayout";
      RelativeLayout dialogMainLayout = rootView.findViewById(R.id.dialog_main_layout);
      if (dialogMainLayout == null) {
        break missingId;
      }

      missingId = "galleryLayout";
      RelativeLayout galleryLayout = rootView.findViewById(R.id.gallery_layout);
      if (galleryLayout == null) {
        break missingId;
      }

      missingId = "imgCancel";
      ImageView imgCancel = rootView.findViewById(R.id.img_cancel);
      if (imgCancel == null) {
        break missingId;
      }

      missingId = "tvCamera";
      TextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        break missingId;
      }

      missingId = "tvGallery";
      TextView tvGallery = rootView.findViewById(R.id.tv_gallery);
      if (tvGallery == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three RelativeLayouts and the two TextViews
      // share types, so a swap here would still compile.
      return new CustomDialogBinding((RelativeLayout) rootView, cameraLayout, dialogMainLayout,
          galleryLayout, imgCancel, tvCamera, tvGallery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
