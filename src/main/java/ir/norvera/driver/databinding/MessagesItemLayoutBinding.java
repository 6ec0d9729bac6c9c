/*
 * Wraps the messages_item_layout view tree in a small read-only holder. Either inflate overload
 * builds the tree from the layout resource and passes its root to bind, which finds the text view
 * and the image view by ID and stores them beside the CardView root. Callers then use the public
 * fields or getRoot instead of searching the tree again.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class MessagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  private MessagesItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView messageContent, @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout params, so the call
    // returns the layout's own root rather than parent. Attaching, when asked for, is then done
    // explicitly by addView.
    View root = inflater.inflate(R.layout.messages_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Each lookup records its field name before searching, so a break carries the name of the view
    // that failed. For example, with message_content present but message_icon absent, the
    // exception reads "Missing required view with ID: messageIcon".
    missingId: {
      missingId = "messageContent";
      TextView messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "messageIcon";
      ImageView messageIcon = rootView.findViewById(R.id.message_icon);
      if (messageIcon == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new MessagesItemLayoutBinding((CardView) rootView, messageContent, messageIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
