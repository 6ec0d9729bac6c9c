/*
 * Holds typed references to the root LinearLayout of fragment_home_book and to its six required
 * children: one ProgressBar and five TextViews. Callers obtain it through inflate, which builds
 * the tree and delegates to bind. Bind fetches each child by ID and constructs the instance only
 * when all six are present.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class FragmentHomeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressAccept;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDrop;

  @NonNull
  public final TextView txtPickup;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so the only way in is bind; every field is therefore non-null once an instance
   * exists.
   */
  private FragmentHomeBookBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressAccept, @NonNull TextView txtAccept,
      @NonNull TextView txtDistance, @NonNull TextView txtDrop, @NonNull TextView txtPickup,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.progressAccept = progressAccept;
    this.txtAccept = txtAccept;
    this.txtDistance = txtDistance;
    this.txtDrop = txtDrop;
    this.txtPickup = txtPickup;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the result is detached and the caller adds
   * getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent shape layout params only. The optional
    // addView below then attaches it, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if txtDistance and
    // txtPrice are both missing, only "txtDistance" is reported, and the later lookups never run.
    missingId: {
      missingId = "progressAccept";
      ProgressBar progressAccept = rootView.findViewById(R.id.progressAccept);
      if (progressAccept == null) {
        break missingId;
      }

      missingId = "txtAccept";
      TextView txtAccept = rootView.findViewById(R.id.txtAccept);
      if (txtAccept == null) {
        break missingId;
      }

      missingId = "txtDistance";
      TextView txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingId = "txtDrop";
      TextView txtDrop = rootView.findViewById(R.id.txtDrop);
      if (txtDrop == null) {
        break missingId;
      }

      missingId = "txtPickup";
      TextView txtPickup = rootView.findViewById(R.id.txtPickup);
      if (txtPickup == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even when
      // all six children exist.
      return new FragmentHomeBookBinding((LinearLayout) rootView, progressAccept, txtAccept,
          txtDistance, txtDrop, txtPickup, txtPrice);
    }
    // Reached only when a lookup broke out of the block above, with missingId naming the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
