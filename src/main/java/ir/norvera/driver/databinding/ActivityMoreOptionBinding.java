/*
 * Gives typed access to the views of the activity_more_option layout. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up nine child views by ID and passes them,
 * with the root, to the private constructor. If any lookup returns null, bind throws instead of
 * returning a partly filled object, so every public field is non-null. The root must be a
 * LinearLayout, since bind casts it.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

import org.neshan.mapsdk.MapView;

public final class ActivityMoreOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText changeprice;

  @NonNull
  public final CheckBox checkBack;

  @NonNull
  public final EditText edtStopTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressSubmit;

  @NonNull
  public final TextView txtTitle;

  private ActivityMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText changeprice, @NonNull CheckBox checkBack, @NonNull EditText edtStopTime,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader, @NonNull MapView map,
      @NonNull ProgressBar progressSubmit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.changeprice = changeprice;
    this.checkBack = checkBack;
    this.edtStopTime = edtStopTime;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.map = map;
    this.progressSubmit = progressSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_more_option, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreOptionBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up. At the throw, it names the first
    // one that was absent.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw; if all nine succeed, the return inside the block ends the method. Example: if
    // btnSubmit is found but changeprice is not, the message ends with "changeprice".
    missingId: {
      missingId = "btnSubmit";
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "changeprice";
      EditText changeprice = rootView.findViewById(R.id.changeprice);
      if (changeprice == null) {
        break missingId;
      }

      missingId = "checkBack";
      CheckBox checkBack = rootView.findViewById(R.id.checkBack);
      if (checkBack == null) {
        break missingId;
      }

      missingId = "edtStopTime";
      EditText edtStopTime = rootView.findViewById(R.id.edtStopTime);
      if (edtStopTime == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      // The field is layoutHeader while the resource ID is layout_header; an error message uses
      // the field name.
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "map";
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingId = "progressSubmit";
      ProgressBar progressSubmit = rootView.findViewById(R.id.progressSubmit);
      if (progressSubmit == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root given to
      // bind is not a LinearLayout.
      return new ActivityMoreOptionBinding((LinearLayout) rootView, btnSubmit, changeprice,
          checkBack, edtStopTime, imgBack, layoutHeader, map, progressSubmit, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
