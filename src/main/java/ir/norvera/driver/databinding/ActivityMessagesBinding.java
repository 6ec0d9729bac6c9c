/*
 * Binds the five required views of the activity_messages layout, among them a RecyclerView and a
 * back ImageView, to final fields. inflate builds the layout and hands its root to bind. bind
 * finds each ID in order and throws a NullPointerException naming the first one missing, so a
 * returned instance always has all five views non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as a LinearLayout here, while the home trip binding declares layout_header as a
   * RelativeLayout. Each binding casts to its own declared type, so the view under this ID in
   * activity_messages must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once every argument has been checked for null.
   */
  private ActivityMessagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull RecyclerView rv, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.rv = rv;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Recording the name first lets the break carry it to the throw, so the error names the
      // exact view that was not found.
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMessagesBinding((RelativeLayout) rootView, imgBack, layoutHeader,
          layoutSlidemenu, rv, txtTitle);
    }
    // For example, a missing rv view gives "Missing required view with ID: rv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
