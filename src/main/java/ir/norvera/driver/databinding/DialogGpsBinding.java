/*
 * Holds typed references to the two TextViews of the dialog_gps layout, whose root must be a
 * CardView. Inflate builds the tree and calls bind, which looks up both views by id and throws
 * naming the first one absent.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class DialogGpsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Reached only from bind, after both lookups returned non-null.
   */
  private DialogGpsBinding(@NonNull CardView rootView, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws, so callers that
    // attach must supply a parent.
    View root = inflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "txtNo";
      // Here the resource id and the field share the name txtNo, so the thrown message matches the
      // id in the layout.
      TextView txtNo = rootView.findViewById(R.id.txtNo);
      if (txtNo == null) {
        break missingId;
      }

      missingId = "txtYes";
      TextView txtYes = rootView.findViewById(R.id.txtYes);
      if (txtYes == null) {
        break missingId;
      }

      // rootView is cast to CardView, failing with a ClassCastException for any other root type.
      return new DialogGpsBinding((CardView) rootView, txtNo, txtYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
