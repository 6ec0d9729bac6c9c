/*
 * Wraps the mk_dialog_panel view tree: two RelativeLayout containers and a text view found by ID
 * under a RelativeLayout root. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind resolves every required view or throws, so a
 * returned binding holds no nulls and never searches again.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class MkDialogPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutInfoPanel;

  /**
   * findViewById also checks the view it is called on, so this may be rootView itself if the root
   * carries the ID main.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView subtitle;

  private MkDialogPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutInfoPanel, @NonNull RelativeLayout main,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutInfoPanel = layoutInfoPanel;
    this.main = main;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkDialogPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to build layout params from,
    // and the tree stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkDialogPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mk_dialog_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkDialogPanelBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Lookups run in declaration order and stop at the first absent view. If both
    // layout_info_panel and subtitle are missing, only "layoutInfoPanel" appears in the message.
    // The name reported is the field name, not the resource ID.
    missingId: {
      missingId = "layoutInfoPanel";
      RelativeLayout layoutInfoPanel = rootView.findViewById(R.id.layout_info_panel);
      if (layoutInfoPanel == null) {
        break missingId;
      }

      missingId = "main";
      RelativeLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // exception.
      return new MkDialogPanelBinding((RelativeLayout) rootView, layoutInfoPanel, main, subtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
