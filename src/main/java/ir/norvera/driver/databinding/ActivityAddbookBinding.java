/*
 * Wraps the activity_addbook layout in an immutable holder whose public final fields point at
 * seven of its child views, each found once by id so callers need no further lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child in a fixed
 * order and either returns a filled holder or throws on the first id it cannot find.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityAddbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionSignin;

  @NonNull
  public final EditText edtDes;

  @NonNull
  public final EditText edtEnd;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtRegUsername;

  @NonNull
  public final EditText edtStart;

  @NonNull
  public final Button layoutSignin;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityAddbookBinding(@NonNull RelativeLayout rootView, @NonNull TextView captionSignin,
      @NonNull EditText edtDes, @NonNull EditText edtEnd, @NonNull EditText edtName,
      @NonNull EditText edtRegUsername, @NonNull EditText edtStart,
      @NonNull Button layoutSignin) {
    this.rootView = rootView;
    this.captionSignin = captionSignin;
    this.edtDes = edtDes;
    this.edtEnd = edtEnd;
    this.edtName = edtName;
    this.edtRegUsername = edtRegUsername;
    this.edtStart = edtStart;
    this.layoutSignin = layoutSignin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there are no parent layout params and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the return value
    // the inflated root rather than parent. Attaching afterwards makes sure bind is given the
    // right view.
    View root = inflater.inflate(R.layout.activity_addbook, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "captionSignin";
      TextView captionSignin = rootView.findViewById(R.id.caption_signin);
      if (captionSignin == null) {
        break missingId;
      }

      missingId = "edtDes";
      EditText edtDes = rootView.findViewById(R.id.edt_des);
      if (edtDes == null) {
        break missingId;
      }

      missingId = "edtEnd";
      EditText edtEnd = rootView.findViewById(R.id.edt_end);
      if (edtEnd == null) {
        break missingId;
      }

      missingId = "edtName";
      EditText edtName = rootView.findViewById(R.id.edt_name);
      if (edtName == null) {
        break missingId;
      }

      missingId = "edtRegUsername";
      EditText edtRegUsername = rootView.findViewById(R.id.edt_reg_username);
      if (edtRegUsername == null) {
        break missingId;
      }

      missingId = "edtStart";
      EditText edtStart = rootView.findViewById(R.id.edt_start);
      if (edtStart == null) {
        break missingId;
      }

      missingId = "layoutSignin";
      Button layoutSignin = rootView.findViewById(R.id.layout_signin);
      if (layoutSignin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, and it runs only after all
      // seven lookups have succeeded.
      return new ActivityAddbookBinding((RelativeLayout) rootView, captionSignin, edtDes, edtEnd,
          edtName, edtRegUsername, edtStart, layoutSignin);
    }
    // For example, if edt_end is absent, the message ends in "edtEnd", the field name rather than
    // the resource name. edtName and the views after it are then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
