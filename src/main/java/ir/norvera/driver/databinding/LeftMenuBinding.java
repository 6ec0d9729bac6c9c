/*
 * Wraps the left_menu layout, exposing its RelativeLayout root and 50 child views (15 ImageViews,
 * 18 RelativeLayouts, one Switch and 16 TextViews) as public, non-null, final fields. Either
 * inflate overload inflates the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind finds every child by id in the same order the fields are declared, then passes them
 * all positionally to the private constructor. If any view is absent, bind stops at that view and
 * throws, so a binding object exists only when every one of the 50 views was found.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class LeftMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of 15 ImageView fields. Like every view field here, each is assigned once in the
   * constructor from bind's lookups. Being public final, it can be read directly by callers but
   * never reassigned.
   */
  @NonNull
  public final ImageView imgAddbook;

  @NonNull
  public final ImageView imgCahngePassword;

  @NonNull
  public final ImageView imgCharge;

  @NonNull
  public final ImageView imgContactUs;

  @NonNull
  public final ImageView imgDriverDetail;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgInviteFriends;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView imgMyHome;

  @NonNull
  public final ImageView imgMyTrip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStation;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView imgUser;

  /**
   * First of 18 RelativeLayout fields. Each is paired by hand in bind with a snake_case id, here
   * layout_addbook. Renaming a field changes the name bind reports in its error message, not the
   * id it searches for.
   */
  @NonNull
  public final RelativeLayout layoutAddbook;

  @NonNull
  public final RelativeLayout layoutCahngePassword;

  @NonNull
  public final RelativeLayout layoutCharge;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final RelativeLayout layoutDriverDetail1;

  @NonNull
  public final RelativeLayout layoutFooterLogout;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final RelativeLayout layoutHomePage;

  @NonNull
  public final RelativeLayout layoutInviteFriends;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutMessages;

  @NonNull
  public final RelativeLayout layoutMyTrip;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RelativeLayout layoutSupport;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutUserImage;

  /**
   * The only Switch in this binding. bind expects an android.widget.Switch under
   * R.id.switch_driver_status, so a view there that does not extend Switch makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Switch switchDriverStatus;

  /**
   * First of 16 TextView fields. Their declaration order matches both the constructor parameters
   * and the lookup sequence in bind, which decides which missing view gets reported first.
   */
  @NonNull
  public final TextView txtAddbok;

  @NonNull
  public final TextView txtCahngePassword;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtDriverDetail;

  @NonNull
  public final TextView txtDriverStatus;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtInviteFriends;

  @NonNull
  public final TextView txtMessages;

  @NonNull
  public final TextView txtMyHome;

  @NonNull
  public final TextView txtMyTrip;

  @NonNull
  public final TextView txtSignOut;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNumber;

  /**
   * Takes the root and 50 child views positionally, in declaration order. Most parameters share a
   * type, so swapping two arguments of the same type still compiles but silently binds the wrong
   * view. Adding, removing or reordering a view means keeping this signature, the field list, the
   * assignments and the call at the end of bind in step.
   */
  private LeftMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddbook,
      @NonNull ImageView imgCahngePassword, @NonNull ImageView imgCharge,
      @NonNull ImageView imgContactUs, @NonNull ImageView imgDriverDetail,
      @NonNull ImageView imgHelp, @NonNull ImageView imgInviteFriends, @NonNull ImageView imgLogout,
      @NonNull ImageView imgMessages, @NonNull ImageView imgMyHome, @NonNull ImageView imgMyTrip,
      @NonNull ImageView imgSetting, @NonNull ImageView imgStation, @NonNull ImageView imgSupport,
      @NonNull ImageView imgUser, @NonNull RelativeLayout layoutAddbook,
      @NonNull RelativeLayout layoutCahngePassword, @NonNull RelativeLayout layoutCharge,
      @NonNull RelativeLayout layoutContactUs, @NonNull RelativeLayout layoutDriverDetail1,
      @NonNull RelativeLayout layoutFooterLogout, @NonNull RelativeLayout layoutHelp,
      @NonNull RelativeLayout layoutHomePage, @NonNull RelativeLayout layoutInviteFriends,
      @NonNull RelativeLayout layoutLogout, @NonNull RelativeLayout layoutMessages,
      @NonNull RelativeLayout layoutMyTrip, @NonNull RelativeLayout layoutSetting,
      @NonNull RelativeLayout layoutStation, @NonNull RelativeLayout layoutStatus,
      @NonNull RelativeLayout layoutSupport, @NonNull RelativeLayout layoutUser,
      @NonNull RelativeLayout layoutUserImage, @NonNull Switch switchDriverStatus,
      @NonNull TextView txtAddbok, @NonNull TextView txtCahngePassword, @NonNull TextView txtCharge,
      @NonNull TextView txtContactUs, @NonNull TextView txtDriverDetail,
      @NonNull TextView txtDriverStatus, @NonNull TextView txtHelp, @NonNull TextView txtInviteFriends,
      @NonNull TextView txtMessages, @NonNull TextView txtMyHome, @NonNull TextView txtMyTrip,
      @NonNull TextView txtSignOut, @NonNull TextView txtStation, @NonNull TextView txtSupport,
      @NonNull TextView txtUserName, @NonNull TextView txtUserNumber) {
    // Only copies each argument into the field of the same name. No view is configured, measured
    // or given listeners here.
    this.rootView = rootView;
    this.imgAddbook = imgAddbook;
    this.imgCahngePassword = imgCahngePassword;
    this.imgCharge = imgCharge;
    this.imgContactUs = imgContactUs;
    this.imgDriverDetail = imgDriverDetail;
    this.imgHelp = imgHelp;
    this.imgInviteFriends = imgInviteFriends;
    this.imgLogout = imgLogout;
    this.imgMessages = imgMessages;
    this.imgMyHome = imgMyHome;
    this.imgMyTrip = imgMyTrip;
    this.imgSetting = imgSetting;
    this.imgStation = imgStation;
    this.imgSupport = imgSupport;
    this.imgUser = imgUser;
    this.layoutAddbook = layoutAddbook;
    this.layoutCahngePassword = layoutCahngePassword;
    this.layoutCharge = layoutCharge;
    this.layoutContactUs = layoutContactUs;
    this.layoutDriverDetail1 = layoutDriverDetail1;
    this.layoutFooterLogout = layoutFooterLogout;
    this.layoutHelp = layoutHelp;
    this.layoutHomePage = layoutHomePage;
    this.layoutInviteFriends = layoutInviteFriends;
    this.layoutLogout = layoutLogout;
    this.layoutMessages = layoutMessages;
    this.layoutMyTrip = layoutMyTrip;
    this.layoutSetting = layoutSetting;
    this.layoutStation = layoutStation;
    this.layoutStatus = layoutStatus;
    this.layoutSupport = layoutSupport;
    this.layoutUser = layoutUser;
    this.layoutUserImage = layoutUserImage;
    this.switchDriverStatus = switchDriverStatus;
    this.txtAddbok = txtAddbok;
    this.txtCahngePassword = txtCahngePassword;
    this.txtCharge = txtCharge;
    this.txtContactUs = txtContactUs;
    this.txtDriverDetail = txtDriverDetail;
    this.txtDriverStatus = txtDriverStatus;
    this.txtHelp = txtHelp;
    this.txtInviteFriends = txtInviteFriends;
    this.txtMessages = txtMessages;
    this.txtMyHome = txtMyHome;
    this.txtMyTrip = txtMyTrip;
    this.txtSignOut = txtSignOut;
    this.txtStation = txtStation;
    this.txtSupport = txtSupport;
    this.txtUserName = txtUserName;
    this.txtUserNumber = txtUserNumber;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which the ViewBinding interface allows
   * through a covariant override. Callers can then use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached. Because no parent is given, the layout root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the left_menu root itself, which bind
    // needs. parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.left_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so if bind then throws, the root stays attached to parent even though no binding is
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated some other way. It searches rootView and its
   * descendants by id; if an id appears more than once, the first match the search finds is bound.
   */
  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message.
    String missingName;
    // A labeled block stands in for repeated throw statements. Each failed null check breaks out
    // to the single throw after the block, and missingName, set just before each lookup, tells
    // that throw which field was missing. Reaching the return inside the block means all 50
    // lookups succeeded.
    missingId: {
      missingName = "imgAddbook";
      // findViewById's generic result is cast at this assignment. A view of the wrong class under
      // this id therefore throws ClassCastException here, before the null check runs.
      ImageView imgAddbook = rootView.findViewById(R.id.img_addbook);
      if (imgAddbook == null) {
        break missingId;
      }

      missingName = "imgCahngePassword";
      ImageView imgCahngePassword = rootView.findViewById(R.id.img_cahnge_password);
      if (imgCahngePassword == null) {
        break missingId;
      }

      missingName = "imgCharge";
      ImageView imgCharge = rootView.findViewById(R.id.img_charge);
      if (imgCharge == null) {
        break missingId;
      }

      missingName = "imgContactUs";
      ImageView imgContactUs = rootView.findViewById(R.id.img_contact_us);
      if (imgContactUs == null) {
        break missingId;
      }

      missingName = "imgDriverDetail";
      ImageView imgDriverDetail = rootView.findViewById(R.id.img_driver_detail);
      if (imgDriverDetail == null) {
        break missingId;
      }

      missingName = "imgHelp";
      ImageView imgHelp = rootView.findViewById(R.id.img_help);
      if (imgHelp == null) {
        break missingId;
      }

      missingName = "imgInviteFriends";
      ImageView imgInviteFriends = rootView.findViewById(R.id.img_invite_friends);
      if (imgInviteFriends == null) {
        break missingId;
      }

      missingName = "imgLogout";
      ImageView imgLogout = rootView.findViewById(R.id.img_logout);
      if (imgLogout == null) {
        break missingId;
      }

      missingName = "imgMessages";
      ImageView imgMessages = rootView.findViewById(R.id.img_messages);
      if (imgMessages == null) {
        break missingId;
      }

      missingName = "imgMyHome";
      ImageView imgMyHome = rootView.findViewById(R.id.img_my_home);
      if (imgMyHome == null) {
        break missingId;
      }

      missingName = "imgMyTrip";
      ImageView imgMyTrip = rootView.findViewById(R.id.img_my_trip);
      if (imgMyTrip == null) {
        break missingId;
      }

      missingName = "imgSetting";
      ImageView imgSetting = rootView.findViewById(R.id.img_setting);
      if (imgSetting == null) {
        break missingId;
      }

      missingName = "imgStation";
      ImageView imgStation = rootView.findViewById(R.id.img_station);
      if (imgStation == null) {
        break missingId;
      }

      missingName = "imgSupport";
      ImageView imgSupport = rootView.findViewById(R.id.img_support);
      if (imgSupport == null) {
        break missingId;
      }

      missingName = "imgUser";
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the field declaration order. If several views are
      // absent, only the first one in this order is named in the error.
      missingName = "layoutAddbook";
      RelativeLayout layoutAddbook = rootView.findViewById(R.id.layout_addbook);
      if (layoutAddbook == null) {
        break missingId;
      }

      missingName = "layoutCahngePassword";
      RelativeLayout layoutCahngePassword = rootView.findViewById(R.id.layout_cahnge_password);
      if (layoutCahngePassword == null) {
        break missingId;
      }

      missingName = "layoutCharge";
      RelativeLayout layoutCharge = rootView.findViewById(R.id.layout_charge);
      if (layoutCharge == null) {
        break missingId;
      }

      missingName = "layoutContactUs";
      RelativeLayout layoutContactUs = rootView.findViewById(R.id.layout_contact_us);
      if (layoutContactUs == null) {
        break missingId;
      }

      // The field name layoutDriverDetail1 and the id layout_driver_detail1 both carry the
      // trailing 1. bind matches them only by this explicit pairing, not by any naming rule.
      missingName = "layoutDriverDetail1";
      RelativeLayout layoutDriverDetail1 = rootView.findViewById(R.id.layout_driver_detail1);
      if (layoutDriverDetail1 == null) {
        break missingId;
      }

      missingName = "layoutFooterLogout";
      RelativeLayout layoutFooterLogout = rootView.findViewById(R.id.layout_footer_logout);
      if (layoutFooterLogout == null) {
        break missingId;
      }

      missingName = "layoutHelp";
      RelativeLayout layoutHelp = rootView.findViewById(R.id.layout_help);
      if (layoutHelp == null) {
        break missingId;
      }

      missingName = "layoutHomePage";
      RelativeLayout layoutHomePage = rootView.findViewById(R.id.layout_home_page);
      if (layoutHomePage == null) {
        break missingId;
      }

      missingName = "layoutInviteFriends";
      RelativeLayout layoutInviteFriends = rootView.findViewById(R.id.layout_invite_friends);
      if (layoutInviteFriends == null) {
        break missingId;
      }

      missingName = "layoutLogout";
      RelativeLayout layoutLogout = rootView.findViewById(R.id.layout_logout);
      if (layoutLogout == null) {
        break missingId;
      }

      missingName = "layoutMessages";
      RelativeLayout layoutMessages = rootView.findViewById(R.id.layout_messages);
      if (layoutMessages == null) {
        break missingId;
      }

      missingName = "layoutMyTrip";
      RelativeLayout layoutMyTrip = rootView.findViewById(R.id.layout_my_trip);
      if (layoutMyTrip == null) {
        break missingId;
      }

      missingName = "layoutSetting";
      RelativeLayout layoutSetting = rootView.findViewById(R.id.layout_setting);
      if (layoutSetting == null) {
        break missingId;
      }

      missingName = "layoutStation";
      RelativeLayout layoutStation = rootView.findViewById(R.id.layout_station);
      if (layoutStation == null) {
        break missingId;
      }

      missingName = "layoutStatus";
      RelativeLayout layoutStatus = rootView.findViewById(R.id.layout_status);
      if (layoutStatus == null) {
        break missingId;
      }

      missingName = "layoutSupport";
      RelativeLayout layoutSupport = rootView.findViewById(R.id.layout_support);
      if (layoutSupport == null) {
        break missingId;
      }

      missingName = "layoutUser";
      RelativeLayout layoutUser = rootView.findViewById(R.id.layout_user);
      if (layoutUser == null) {
        break missingId;
      }

      missingName = "layoutUserImage";
      RelativeLayout layoutUserImage = rootView.findViewById(R.id.layout_user_image);
      if (layoutUserImage == null) {
        break missingId;
      }

      // A single Switch lookup separates the RelativeLayout group from the TextView group. Like
      // the others, it aborts the whole bind if the Switch is absent.
      missingName = "switchDriverStatus";
      Switch switchDriverStatus = rootView.findViewById(R.id.switch_driver_status);
      if (switchDriverStatus == null) {
        break missingId;
      }

      // The TextView lookups run last, so a missing TextView is reported only when every
      // ImageView, RelativeLayout and the Switch were found.
      missingName = "txtAddbok";
      TextView txtAddbok = rootView.findViewById(R.id.txt_addbok);
      if (txtAddbok == null) {
        break missingId;
      }

      missingName = "txtCahngePassword";
      TextView txtCahngePassword = rootView.findViewById(R.id.txt_cahnge_password);
      if (txtCahngePassword == null) {
        break missingId;
      }

      missingName = "txtCharge";
      TextView txtCharge = rootView.findViewById(R.id.txt_charge);
      if (txtCharge == null) {
        break missingId;
      }

      missingName = "txtContactUs";
      TextView txtContactUs = rootView.findViewById(R.id.txt_contact_us);
      if (txtContactUs == null) {
        break missingId;
      }

      missingName = "txtDriverDetail";
      TextView txtDriverDetail = rootView.findViewById(R.id.txt_driver_detail);
      if (txtDriverDetail == null) {
        break missingId;
      }

      missingName = "txtDriverStatus";
      TextView txtDriverStatus = rootView.findViewById(R.id.txt_driver_status);
      if (txtDriverStatus == null) {
        break missingId;
      }

      missingName = "txtHelp";
      TextView txtHelp = rootView.findViewById(R.id.txt_help);
      if (txtHelp == null) {
        break missingId;
      }

      missingName = "txtInviteFriends";
      TextView txtInviteFriends = rootView.findViewById(R.id.txt_invite_friends);
      if (txtInviteFriends == null) {
        break missingId;
      }

      missingName = "txtMessages";
      TextView txtMessages = rootView.findViewById(R.id.txt_messages);
      if (txtMessages == null) {
        break missingId;
      }

      missingName = "txtMyHome";
      TextView txtMyHome = rootView.findViewById(R.id.txt_my_home);
      if (txtMyHome == null) {
        break missingId;
      }

      missingName = "txtMyTrip";
      TextView txtMyTrip = rootView.findViewById(R.id.txt_my_trip);
      if (txtMyTrip == null) {
        break missingId;
      }

      missingName = "txtSignOut";
      TextView txtSignOut = rootView.findViewById(R.id.txt_sign_out);
      if (txtSignOut == null) {
        break missingId;
      }

      missingName = "txtStation";
      TextView txtStation = rootView.findViewById(R.id.txt_station);
      if (txtStation == null) {
        break missingId;
      }

      missingName = "txtSupport";
      TextView txtSupport = rootView.findViewById(R.id.txt_support);
      if (txtSupport == null) {
        break missingId;
      }

      missingName = "txtUserName";
      TextView txtUserName = rootView.findViewById(R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every one of the 50 views was found, and the object
      // can be built.
      missingName = "txtUserNumber";
      TextView txtUserNumber = rootView.findViewById(R.id.txt_user_number);
      if (txtUserNumber == null) {
        break missingId;
      }

      // The root cast assumes left_menu's top element is a RelativeLayout; otherwise it throws
      // ClassCastException even though all children were found. Arguments must stay in constructor
      // parameter order.
      return new LeftMenuBinding((RelativeLayout) rootView, imgAddbook, imgCahngePassword, imgCharge,
          imgContactUs, imgDriverDetail, imgHelp, imgInviteFriends, imgLogout, imgMessages, imgMyHome,
          imgMyTrip, imgSetting, imgStation, imgSupport, imgUser, layoutAddbook, layoutCahngePassword,
          layoutCharge, layoutContactUs, layoutDriverDetail1, layoutFooterLogout, layoutHelp,
          layoutHomePage, layoutInviteFriends, layoutLogout, layoutMessages, layoutMyTrip,
          layoutSetting, layoutStation, layoutStatus, layoutSupport, layoutUser, layoutUserImage,
          switchDriverStatus, txtAddbok, txtCahngePassword, txtCharge, txtContactUs, txtDriverDetail,
          txtDriverStatus, txtHelp, txtInviteFriends, txtMessages, txtMyHome, txtMyTrip, txtSignOut,
          txtStation, txtSupport, txtUserName, txtUserNumber);
    }
    // Reached only through a break. The message carries the Java field name, not the XML id. For
    // example, a layout that has img_addbook, img_cahnge_password and img_charge but lacks
    // img_contact_us produces "Missing required view with ID: imgContactUs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
