/*
 * Wraps the cartype_dialog layout, a RelativeLayout root with a single RecyclerView, exposing that
 * list through a typed field; both inflate overloads route through bind, which checks the one
 * required child.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class CartypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleCarType;

  private CartypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleCarType) {
    this.rootView = rootView;
    this.recycleCarType = recycleCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cartype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartypeDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With only one lookup, missingId can only be recycleCarType when the throw below runs.
      missingId = "recycleCarType";
      RecyclerView recycleCarType = rootView.findViewById(R.id.recycle_car_type);
      if (recycleCarType == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws a ClassCastException for a root of another type.
      return new CartypeDialogBinding((RelativeLayout) rootView, recycleCarType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
