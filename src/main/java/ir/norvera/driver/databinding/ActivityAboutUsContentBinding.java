/*
 * Binds the about-us content layout, a ScrollView root holding one required text view, for inflate
 * or direct bind.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityAboutUsContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txtAboutUsContent;

  private ActivityAboutUsContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView txtAboutUsContent) {
    this.rootView = rootView;
    this.txtAboutUsContent = txtAboutUsContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when requested, which fails if
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_about_us_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsContentBinding bind(@NonNull View rootView) {
    // With a single required view the lookup is checked inline instead of through a labeled block;
    // a missing txt_about_us_content throws with its field name.
    TextView txtAboutUsContent = rootView.findViewById(R.id.txt_about_us_content);
    if (txtAboutUsContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("txtAboutUsContent"));
    }
    // Casting fails with ClassCastException if the given root is not a ScrollView.
    return new ActivityAboutUsContentBinding((ScrollView) rootView, txtAboutUsContent);
  }
}
