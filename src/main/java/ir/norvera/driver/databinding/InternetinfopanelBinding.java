/*
 * Wraps the internetinfopanel layout so callers get its RelativeLayout root plus an ImageView and
 * a RelativeLayout child as typed, non-null fields. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each child by id in a fixed order. It then either builds
 * the object through the private constructor or throws, naming the first field it could not find.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class InternetinfopanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final RelativeLayout main;

  private InternetinfopanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOk,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetinfopanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetinfopanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not parent,
    // which is what bind needs. A non-null parent still supplies the root's layout params.
    // Attaching happens separately below, and passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.internetinfopanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetinfopanelBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message.
    String missingName;
    // missingName is set just before each lookup, so after a break it holds the field whose lookup
    // failed. Lookups stop at the first missing view.
    missingId: {
      missingName = "ivOk";
      ImageView ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        break missingId;
      }

      missingName = "main";
      RelativeLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new InternetinfopanelBinding((RelativeLayout) rootView, ivOk, main);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
