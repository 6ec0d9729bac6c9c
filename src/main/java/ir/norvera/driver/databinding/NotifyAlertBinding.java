/*
 * Binds the notify_alert layout, which is inflated straight into a caller-supplied parent rather
 * than into its own root. Because of that, the binding's root is the parent itself, typed as a
 * plain View. bind then finds the RelativeLayout and the title text view by ID beneath it.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class NotifyAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView tvTitle;

  private NotifyAlertBinding(@NonNull View rootView, @NonNull RelativeLayout rlMainView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMainView = rlMainView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added directly into it. A null parent fails here
    // with the message "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the layout's views to parent and
    // returns parent. That is why bind is given parent rather than a separate layout root.
    inflater.inflate(R.layout.notify_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static NotifyAlertBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Each failed lookup breaks out carrying the field name just recorded; a missing tvTitle, for
    // instance, yields "Missing required view with ID: tvTitle".
    missingId: {
      missingId = "rlMainView";
      RelativeLayout rlMainView = rootView.findViewById(R.id.rlMainView);
      if (rlMainView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed here, since rootView is stored as a plain View.
      return new NotifyAlertBinding(rootView, rlMainView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
