/*
 * Holds typed references to the views of the activity_our_support layout so callers can reach them
 * without their own lookups. Either inflate overload creates the view tree and passes its root to
 * bind, which finds each required child by ID and hands all of them to the private constructor.
 * bind checks the views one at a time in a fixed order and stops at the first one that is absent,
 * so a binding only exists once every view has been found. The instance shares the view tree with
 * whoever owns the root, and it keeps no other state.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Every field is final and non-null, because the only way to build an instance is through bind,
 * which rejects any missing view before construction.
 */
public final class ActivityOurSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProblemDescription;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeader2;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView txtAddressProblem;

  @NonNull
  public final TextView txtAppProblem;

  @NonNull
  public final TextView txtBoxProblem;

  @NonNull
  public final TextView txtPickupProblem;

  @NonNull
  public final TextView txtPriceProblem;

  @NonNull
  public final TextView txtProblemDescription;

  @NonNull
  public final TextView txtProblemTitle;

  @NonNull
  public final TextView txtRecipeProblem;

  @NonNull
  public final TextView txtSupportProblem;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtUserProblem;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityOurSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProblemDescription, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutHeader2, @NonNull RelativeLayout rlForm,
      @NonNull Button sendButton, @NonNull TextView txtAddressProblem,
      @NonNull TextView txtAppProblem, @NonNull TextView txtBoxProblem,
      @NonNull TextView txtPickupProblem, @NonNull TextView txtPriceProblem,
      @NonNull TextView txtProblemDescription, @NonNull TextView txtProblemTitle,
      @NonNull TextView txtRecipeProblem, @NonNull TextView txtSupportProblem,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtUserProblem) {
    this.rootView = rootView;
    this.etProblemDescription = etProblemDescription;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.layoutHeader = layoutHeader;
    this.layoutHeader2 = layoutHeader2;
    this.rlForm = rlForm;
    this.sendButton = sendButton;
    this.txtAddressProblem = txtAddressProblem;
    this.txtAppProblem = txtAppProblem;
    this.txtBoxProblem = txtBoxProblem;
    this.txtPickupProblem = txtPickupProblem;
    this.txtPriceProblem = txtPriceProblem;
    this.txtProblemDescription = txtProblemDescription;
    this.txtProblemTitle = txtProblemTitle;
    this.txtRecipeProblem = txtRecipeProblem;
    this.txtSupportProblem = txtSupportProblem;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtUserProblem = txtUserProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOurSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the layout is inflated standalone and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // bind needs that root to search its children, so attaching is done separately below. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_our_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurSupportBinding bind(@NonNull View rootView) {
    // On failure, the field name of the first missing view is reported.
    String missingName;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // throw with a single break.
    missingId: {
      // missingName is set before each lookup, so when a break happens it still names the view
      // that failed. For example, if et_problem_description and imgBack are found but imgBack2 is
      // not, the message ends in "imgBack2".
      missingName = "etProblemDescription";
      EditText etProblemDescription = rootView.findViewById(R.id.et_problem_description);
      if (etProblemDescription == null) {
        break missingId;
      }

      missingName = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingName = "imgBack2";
      ImageView imgBack2 = rootView.findViewById(R.id.imgBack2);
      if (imgBack2 == null) {
        break missingId;
      }

      missingName = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingName = "layoutHeader2";
      LinearLayout layoutHeader2 = rootView.findViewById(R.id.layout_header2);
      if (layoutHeader2 == null) {
        break missingId;
      }

      missingName = "rlForm";
      RelativeLayout rlForm = rootView.findViewById(R.id.rl_form);
      if (rlForm == null) {
        break missingId;
      }

      missingName = "sendButton";
      Button sendButton = rootView.findViewById(R.id.send_button);
      if (sendButton == null) {
        break missingId;
      }

      missingName = "txtAddressProblem";
      TextView txtAddressProblem = rootView.findViewById(R.id.txt_address_problem);
      if (txtAddressProblem == null) {
        break missingId;
      }

      missingName = "txtAppProblem";
      TextView txtAppProblem = rootView.findViewById(R.id.txt_app_problem);
      if (txtAppProblem == null) {
        break missingId;
      }

      missingName = "txtBoxProblem";
      TextView txtBoxProblem = rootView.findViewById(R.id.txt_box_problem);
      if (txtBoxProblem == null) {
        break missingId;
      }

      missingName = "txtPickupProblem";
      TextView txtPickupProblem = rootView.findViewById(R.id.txt_pickup_problem);
      if (txtPickupProblem == null) {
        break missingId;
      }

      missingName = "txtPriceProblem";
      TextView txtPriceProblem = rootView.findViewById(R.id.txt_price_problem);
      if (txtPriceProblem == null) {
        break missingId;
      }

      missingName = "txtProblemDescription";
      TextView txtProblemDescription = rootView.findViewById(R.id.txt_problem_description);
      if (txtProblemDescription == null) {
        break missingId;
      }

      missingName = "txtProblemTitle";
      TextView txtProblemTitle = rootView.findViewById(R.id.txt_problem_title);
      if (txtProblemTitle == null) {
        break missingId;
      }

      missingName = "txtRecipeProblem";
      TextView txtRecipeProblem = rootView.findViewById(R.id.txt_recipe_problem);
      if (txtRecipeProblem == null) {
        break missingId;
      }

      missingName = "txtSupportProblem";
      TextView txtSupportProblem = rootView.findViewById(R.id.txt_support_problem);
      if (txtSupportProblem == null) {
        break missingId;
      }

      missingName = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingName = "txtTitle2";
      TextView txtTitle2 = rootView.findViewById(R.id.txtTitle2);
      if (txtTitle2 == null) {
        break missingId;
      }

      missingName = "txtUserProblem";
      TextView txtUserProblem = rootView.findViewById(R.id.txt_user_problem);
      if (txtUserProblem == null) {
        break missingId;
      }

      // The layout root is cast to RelativeLayout, so a root of any other type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityOurSupportBinding((RelativeLayout) rootView, etProblemDescription, imgBack,
          imgBack2, layoutHeader, layoutHeader2, rlForm, sendButton, txtAddressProblem,
          txtAppProblem, txtBoxProblem, txtPickupProblem, txtPriceProblem, txtProblemDescription,
          txtProblemTitle, txtRecipeProblem, txtSupportProblem, txtTitle, txtTitle2,
          txtUserProblem);
    }
    // This line runs only after a break, so every view looked up before missingName was last set
    // was found. The exception is thrown as a NullPointerException, and the message names the
    // field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
