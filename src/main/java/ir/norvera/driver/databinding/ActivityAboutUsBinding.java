/*
 * Wraps the about-us screen's layout in a binding whose public fields point at its buttons, header
 * views and text views. inflate turns the layout resource into a view tree and delegates to bind,
 * which finds each of the seventeen required children by id in a fixed order and passes them, with
 * the root, to the private constructor. The resulting object holds final references only, so it
 * reflects the views found at bind time; a changed layout must keep every id present or binding
 * throws.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final Button aboutButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView txtAboutUsAddress;

  @NonNull
  public final TextView txtAboutUsAll;

  @NonNull
  public final TextView txtAboutUsCode;

  @NonNull
  public final TextView txtAboutUsEmail;

  @NonNull
  public final TextView txtAboutUsIns;

  @NonNull
  public final TextView txtAboutUsName;

  @NonNull
  public final TextView txtAboutUsPhone;

  @NonNull
  public final TextView txtAboutUsTel;

  @NonNull
  public final TextView txtTitle;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout02, @NonNull LinearLayout LinearLayout03,
      @NonNull Button aboutButton, @NonNull Button helpButton, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull Button termsButton, @NonNull TextView txtAboutUsAddress,
      @NonNull TextView txtAboutUsAll, @NonNull TextView txtAboutUsCode,
      @NonNull TextView txtAboutUsEmail, @NonNull TextView txtAboutUsIns,
      @NonNull TextView txtAboutUsName, @NonNull TextView txtAboutUsPhone,
      @NonNull TextView txtAboutUsTel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.aboutButton = aboutButton;
    this.helpButton = helpButton;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.termsButton = termsButton;
    this.txtAboutUsAddress = txtAboutUsAddress;
    this.txtAboutUsAll = txtAboutUsAll;
    this.txtAboutUsCode = txtAboutUsCode;
    this.txtAboutUsEmail = txtAboutUsEmail;
    this.txtAboutUsIns = txtAboutUsIns;
    this.txtAboutUsName = txtAboutUsName;
    this.txtAboutUsPhone = txtAboutUsPhone;
    this.txtAboutUsTel = txtAboutUsTel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: null parent and no attach, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching happens on the next lines.
    // Asking to attach with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere from activity_about_us; findViewById searches
   * the given view and all its descendants.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block replaces seventeen nested ifs: the name is set before each lookup, so the
    // first null breaks out with that name still in missingId. For example, if every id through
    // layout_header is found but layout_slidemenu is not, the exception ends with layoutSlidemenu,
    // and terms_button and the later ids are never looked up.
    missingId: {
      missingId = "LinearLayout02";
      LinearLayout LinearLayout02 = rootView.findViewById(R.id.LinearLayout02);
      if (LinearLayout02 == null) {
        break missingId;
      }

      missingId = "LinearLayout03";
      LinearLayout LinearLayout03 = rootView.findViewById(R.id.LinearLayout03);
      if (LinearLayout03 == null) {
        break missingId;
      }

      missingId = "aboutButton";
      Button aboutButton = rootView.findViewById(R.id.about_button);
      if (aboutButton == null) {
        break missingId;
      }

      missingId = "helpButton";
      Button helpButton = rootView.findViewById(R.id.help_button);
      if (helpButton == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "termsButton";
      Button termsButton = rootView.findViewById(R.id.terms_button);
      if (termsButton == null) {
        break missingId;
      }

      missingId = "txtAboutUsAddress";
      TextView txtAboutUsAddress = rootView.findViewById(R.id.txt_about_us_address);
      if (txtAboutUsAddress == null) {
        break missingId;
      }

      missingId = "txtAboutUsAll";
      TextView txtAboutUsAll = rootView.findViewById(R.id.txt_about_us_all);
      if (txtAboutUsAll == null) {
        break missingId;
      }

      missingId = "txtAboutUsCode";
      TextView txtAboutUsCode = rootView.findViewById(R.id.txt_about_us_code);
      if (txtAboutUsCode == null) {
        break missingId;
      }

      missingId = "txtAboutUsEmail";
      TextView txtAboutUsEmail = rootView.findViewById(R.id.txt_about_us_email);
      if (txtAboutUsEmail == null) {
        break missingId;
      }

      missingId = "txtAboutUsIns";
      TextView txtAboutUsIns = rootView.findViewById(R.id.txt_about_us_ins);
      if (txtAboutUsIns == null) {
        break missingId;
      }

      missingId = "txtAboutUsName";
      TextView txtAboutUsName = rootView.findViewById(R.id.txt_about_us_name);
      if (txtAboutUsName == null) {
        break missingId;
      }

      missingId = "txtAboutUsPhone";
      TextView txtAboutUsPhone = rootView.findViewById(R.id.txt_about_us_phone);
      if (txtAboutUsPhone == null) {
        break missingId;
      }

      missingId = "txtAboutUsTel";
      TextView txtAboutUsTel = rootView.findViewById(R.id.txt_about_us_tel);
      if (txtAboutUsTel == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; if the root passed to bind is not a
      // RelativeLayout the cast throws ClassCastException instead.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, LinearLayout02, LinearLayout03,
          aboutButton, helpButton, imgBack, layoutHeader, layoutSlidemenu, termsButton,
          txtAboutUsAddress, txtAboutUsAll, txtAboutUsCode, txtAboutUsEmail, txtAboutUsIns,
          txtAboutUsName, txtAboutUsPhone, txtAboutUsTel, txtTitle);
    }
    // Reporting the field name rather than the resource id tells which binding field has no
    // matching view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
