/*
 * Holds typed references to the views of the activity_register layout, so callers can reach them
 * without doing their own findViewById lookups. The flow starts with inflate, which builds the
 * view tree from R.layout.activity_register and hands the root to bind. bind looks up every
 * required id under that root and wraps three included step layouts and one alert layout in their
 * own binding classes. It then passes all the results to the private constructor. bind can also be
 * called directly on a tree that is already inflated, as long as its root is a RelativeLayout and
 * it contains every listed id. Once built, the object does not change, because every field is
 * final and is set only in the constructor.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Objects come only from
 * bind, because the constructor is private.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The top view of the tree. It is private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an object exists, because bind throws before it
   * calls the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView iconPendingFirThd;

  @NonNull
  public final ImageView iconPendingFirst;

  @NonNull
  public final ImageView iconPendingSecThd;

  @NonNull
  public final ImageView imgLeglaInactiveStepFirst;

  @NonNull
  public final ImageView imgLeglaInactiveStepSecound;

  @NonNull
  public final ImageView imgLeglaInactiveStepThd;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPersonalStepFirst;

  @NonNull
  public final ImageView imgPersonalStepSecound;

  @NonNull
  public final ImageView imgPersonalStepThd;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgVerticalInactive;

  @NonNull
  public final ImageView imgVerticalInactiveStepFirst;

  @NonNull
  public final ImageView imgVerticalInactiveStepThd;

  @NonNull
  public final RelativeLayout layouHeaderSub;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeaderStepFirst;

  @NonNull
  public final LinearLayout layoutHeaderStepSecound;

  @NonNull
  public final LinearLayout layoutHeaderStepThd;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepFirst;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepSecound;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepThd;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepFirst;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepSecound;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepThd;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepFirst;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepSecound;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepThd;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The three register step fields and vAlert hold nested bindings, not raw views. bind finds the
   * root of each included layout by id and wraps it with that type's own bind.
   */
  @NonNull
  public final RegisterStepOneBinding registerStepOne;

  @NonNull
  public final RegisterStepThreeBinding registerStepThree;

  @NonNull
  public final RegisterStepTwoBinding registerStepTwo;

  @NonNull
  public final TextView tvCaptionSignup;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Only stores its arguments and does no null checks of its own, so it relies on bind having
   * checked each view. The arguments are positional, so the order in the call at the end of bind
   * must match this parameter list.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconPendingFirThd, @NonNull ImageView iconPendingFirst,
      @NonNull ImageView iconPendingSecThd, @NonNull ImageView imgLeglaInactiveStepFirst,
      @NonNull ImageView imgLeglaInactiveStepSecound, @NonNull ImageView imgLeglaInactiveStepThd,
      @NonNull ImageView imgNext, @NonNull ImageView imgPersonalStepFirst,
      @NonNull ImageView imgPersonalStepSecound, @NonNull ImageView imgPersonalStepThd,
      @NonNull ImageView imgPrev, @NonNull ImageView imgVerticalInactive,
      @NonNull ImageView imgVerticalInactiveStepFirst, @NonNull ImageView imgVerticalInactiveStepThd,
      @NonNull RelativeLayout layouHeaderSub, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutHeaderStepFirst,
      @NonNull LinearLayout layoutHeaderStepSecound, @NonNull LinearLayout layoutHeaderStepThd,
      @NonNull RelativeLayout layoutNext, @NonNull RelativeLayout llLegalDetailsInactiveStepFirst,
      @NonNull RelativeLayout llLegalDetailsInactiveStepSecound,
      @NonNull RelativeLayout llLegalDetailsInactiveStepThd,
      @NonNull RelativeLayout llPersonalDetailsActiveStepFirst,
      @NonNull RelativeLayout llPersonalDetailsActiveStepSecound,
      @NonNull RelativeLayout llPersonalDetailsActiveStepThd,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepFirst,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepSecound,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepThd,
      @NonNull RelativeLayout mainLayout, @NonNull RegisterStepOneBinding registerStepOne,
      @NonNull RegisterStepThreeBinding registerStepThree,
      @NonNull RegisterStepTwoBinding registerStepTwo, @NonNull TextView tvCaptionSignup,
      @NonNull TextView txtNext, @NonNull NotifyAlertBinding vAlert) {
    this.rootView = rootView;
    this.iconPendingFirThd = iconPendingFirThd;
    this.iconPendingFirst = iconPendingFirst;
    this.iconPendingSecThd = iconPendingSecThd;
    this.imgLeglaInactiveStepFirst = imgLeglaInactiveStepFirst;
    this.imgLeglaInactiveStepSecound = imgLeglaInactiveStepSecound;
    this.imgLeglaInactiveStepThd = imgLeglaInactiveStepThd;
    this.imgNext = imgNext;
    this.imgPersonalStepFirst = imgPersonalStepFirst;
    this.imgPersonalStepSecound = imgPersonalStepSecound;
    this.imgPersonalStepThd = imgPersonalStepThd;
    this.imgPrev = imgPrev;
    this.imgVerticalInactive = imgVerticalInactive;
    this.imgVerticalInactiveStepFirst = imgVerticalInactiveStepFirst;
    this.imgVerticalInactiveStepThd = imgVerticalInactiveStepThd;
    this.layouHeaderSub = layouHeaderSub;
    this.layoutBack = layoutBack;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderStepFirst = layoutHeaderStepFirst;
    this.layoutHeaderStepSecound = layoutHeaderStepSecound;
    this.layoutHeaderStepThd = layoutHeaderStepThd;
    this.layoutNext = layoutNext;
    this.llLegalDetailsInactiveStepFirst = llLegalDetailsInactiveStepFirst;
    this.llLegalDetailsInactiveStepSecound = llLegalDetailsInactiveStepSecound;
    this.llLegalDetailsInactiveStepThd = llLegalDetailsInactiveStepThd;
    this.llPersonalDetailsActiveStepFirst = llPersonalDetailsActiveStepFirst;
    this.llPersonalDetailsActiveStepSecound = llPersonalDetailsActiveStepSecound;
    this.llPersonalDetailsActiveStepThd = llPersonalDetailsActiveStepThd;
    this.llVehicleDetailsInactiveStepFirst = llVehicleDetailsInactiveStepFirst;
    this.llVehicleDetailsInactiveStepSecound = llVehicleDetailsInactiveStepSecound;
    this.llVehicleDetailsInactiveStepThd = llVehicleDetailsInactiveStepThd;
    this.mainLayout = mainLayout;
    this.registerStepOne = registerStepOne;
    this.registerStepThree = registerStepThree;
    this.registerStepTwo = registerStepTwo;
    this.tvCaptionSignup = tvCaptionSignup;
    this.txtNext = txtNext;
    this.vAlert = vAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create matching LayoutParams for
    // the root without adding it to parent. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent may be null in general, but when attachToParent is true it must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root, never on parent, so lookups stay within this
    // layout.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // The labeled block turns each failed lookup into a jump to the throw after the block. A
    // complete pass returns from inside the block, so the throw is reached only when some view is
    // missing. missingId is set just before each lookup, so it names the view whose lookup failed.
    // Example: if img_next is absent, the six earlier lookups pass, missingId is set to imgNext,
    // and findViewById returns null, so the message ends in imgNext.
    missingId: {
      missingId = "iconPendingFirThd";
      // findViewById searches rootView and its descendants, and the assignment narrows the result
      // to the declared view type. A view that has this id but a different class fails with a
      // ClassCastException here, not at the null check.
      ImageView iconPendingFirThd = rootView.findViewById(R.id.icon_pending_fir_thd);
      if (iconPendingFirThd == null) {
        break missingId;
      }

      missingId = "iconPendingFirst";
      ImageView iconPendingFirst = rootView.findViewById(R.id.icon_pending_first);
      if (iconPendingFirst == null) {
        break missingId;
      }

      missingId = "iconPendingSecThd";
      ImageView iconPendingSecThd = rootView.findViewById(R.id.icon_pending_sec_thd);
      if (iconPendingSecThd == null) {
        break missingId;
      }

      missingId = "imgLeglaInactiveStepFirst";
      ImageView imgLeglaInactiveStepFirst = rootView.findViewById(R.id.img_legla_inactive_step_first);
      if (imgLeglaInactiveStepFirst == null) {
        break missingId;
      }

      missingId = "imgLeglaInactiveStepSecound";
      ImageView imgLeglaInactiveStepSecound = rootView.findViewById(R.id.img_legla_inactive_step_secound);
      if (imgLeglaInactiveStepSecound == null) {
        break missingId;
      }

      missingId = "imgLeglaInactiveStepThd";
      ImageView imgLeglaInactiveStepThd = rootView.findViewById(R.id.img_legla_inactive_step_thd);
      if (imgLeglaInactiveStepThd == null) {
        break missingId;
      }

      missingId = "imgNext";
      ImageView imgNext = rootView.findViewById(R.id.img_next);
      if (imgNext == null) {
        break missingId;
      }

      missingId = "imgPersonalStepFirst";
      ImageView imgPersonalStepFirst = rootView.findViewById(R.id.img_personal_step_first);
      if (imgPersonalStepFirst == null) {
        break missingId;
      }

      missingId = "imgPersonalStepSecound";
      ImageView imgPersonalStepSecound = rootView.findViewById(R.id.img_personal_step_secound);
      if (imgPersonalStepSecound == null) {
        break missingId;
      }

      missingId = "imgPersonalStepThd";
      ImageView imgPersonalStepThd = rootView.findViewById(R.id.img_personal_step_thd);
      if (imgPersonalStepThd == null) {
        break missingId;
      }

      missingId = "imgPrev";
      ImageView imgPrev = rootView.findViewById(R.id.img_prev);
      if (imgPrev == null) {
        break missingId;
      }

      missingId = "imgVerticalInactive";
      ImageView imgVerticalInactive = rootView.findViewById(R.id.img_vertical_inactive);
      if (imgVerticalInactive == null) {
        break missingId;
      }

      missingId = "imgVerticalInactiveStepFirst";
      ImageView imgVerticalInactiveStepFirst = rootView.findViewById(R.id.img_vertical_inactive_step_first);
      if (imgVerticalInactiveStepFirst == null) {
        break missingId;
      }

      missingId = "imgVerticalInactiveStepThd";
      ImageView imgVerticalInactiveStepThd = rootView.findViewById(R.id.img_vertical_inactive_step_thd);
      if (imgVerticalInactiveStepThd == null) {
        break missingId;
      }

      missingId = "layouHeaderSub";
      RelativeLayout layouHeaderSub = rootView.findViewById(R.id.layou_header_sub);
      if (layouHeaderSub == null) {
        break missingId;
      }

      missingId = "layoutBack";
      RelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutHeaderStepFirst";
      LinearLayout layoutHeaderStepFirst = rootView.findViewById(R.id.layout_header_step_first);
      if (layoutHeaderStepFirst == null) {
        break missingId;
      }

      missingId = "layoutHeaderStepSecound";
      LinearLayout layoutHeaderStepSecound = rootView.findViewById(R.id.layout_header_step_secound);
      if (layoutHeaderStepSecound == null) {
        break missingId;
      }

      missingId = "layoutHeaderStepThd";
      LinearLayout layoutHeaderStepThd = rootView.findViewById(R.id.layout_header_step_thd);
      if (layoutHeaderStepThd == null) {
        break missingId;
      }

      missingId = "layoutNext";
      RelativeLayout layoutNext = rootView.findViewById(R.id.layout_next);
      if (layoutNext == null) {
        break missingId;
      }

      missingId = "llLegalDetailsInactiveStepFirst";
      RelativeLayout llLegalDetailsInactiveStepFirst = rootView.findViewById(R.id.ll_legal_details_inactive_step_first);
      if (llLegalDetailsInactiveStepFirst == null) {
        break missingId;
      }

      missingId = "llLegalDetailsInactiveStepSecound";
      RelativeLayout llLegalDetailsInactiveStepSecound = rootView.findViewById(R.id.ll_legal_details_inactive_step_secound);
      if (llLegalDetailsInactiveStepSecound == null) {
        break missingId;
      }

      missingId = "llLegalDetailsInactiveStepThd";
      RelativeLayout llLegalDetailsInactiveStepThd = rootView.findViewById(R.id.ll_legal_details_inactive_step_thd);
      if (llLegalDetailsInactiveStepThd == null) {
        break missingId;
      }

      missingId = "llPersonalDetailsActiveStepFirst";
      RelativeLayout llPersonalDetailsActiveStepFirst = rootView.findViewById(R.id.ll_personal_details_active_step_first);
      if (llPersonalDetailsActiveStepFirst == null) {
        break missingId;
      }

      missingId = "llPersonalDetailsActiveStepSecound";
      RelativeLayout llPersonalDetailsActiveStepSecound = rootView.findViewById(R.id.ll_personal_details_active_step_secound);
      if (llPersonalDetailsActiveStepSecound == null) {
        break missingId;
      }

      missingId = "llPersonalDetailsActiveStepThd";
      RelativeLayout llPersonalDetailsActiveStepThd = rootView.findViewById(R.id.ll_personal_details_active_step_thd);
      if (llPersonalDetailsActiveStepThd == null) {
        break missingId;
      }

      missingId = "llVehicleDetailsInactiveStepFirst";
      RelativeLayout llVehicleDetailsInactiveStepFirst = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_first);
      if (llVehicleDetailsInactiveStepFirst == null) {
        break missingId;
      }

      missingId = "llVehicleDetailsInactiveStepSecound";
      RelativeLayout llVehicleDetailsInactiveStepSecound = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_secound);
      if (llVehicleDetailsInactiveStepSecound == null) {
        break missingId;
      }

      missingId = "llVehicleDetailsInactiveStepThd";
      RelativeLayout llVehicleDetailsInactiveStepThd = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_thd);
      if (llVehicleDetailsInactiveStepThd == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "registerStepOne";
      // For an included layout the lookup only yields a plain View. RegisterStepOneBinding.bind
      // then resolves that include's own children, so the nested binding is created right after
      // its root is found and before the later lookups run.
      View registerStepOne = rootView.findViewById(R.id.register_step_one);
      if (registerStepOne == null) {
        break missingId;
      }
      RegisterStepOneBinding binding_registerStepOne = RegisterStepOneBinding.bind(registerStepOne);

      // Looked up after step one but before step two. This order only decides which name is
      // reported when several views are missing at once.
      missingId = "registerStepThree";
      View registerStepThree = rootView.findViewById(R.id.register_step_three);
      if (registerStepThree == null) {
        break missingId;
      }
      RegisterStepThreeBinding binding_registerStepThree = RegisterStepThreeBinding.bind(registerStepThree);

      missingId = "registerStepTwo";
      View registerStepTwo = rootView.findViewById(R.id.register_step_two);
      if (registerStepTwo == null) {
        break missingId;
      }
      RegisterStepTwoBinding binding_registerStepTwo = RegisterStepTwoBinding.bind(registerStepTwo);

      missingId = "tvCaptionSignup";
      TextView tvCaptionSignup = rootView.findViewById(R.id.tv_caption_signup);
      if (tvCaptionSignup == null) {
        break missingId;
      }

      missingId = "txtNext";
      TextView txtNext = rootView.findViewById(R.id.txt_next);
      if (txtNext == null) {
        break missingId;
      }

      missingId = "vAlert";
      // vAlert is the id exactly as written in resources, unlike the snake_case ids above, so here
      // the field name and the R.id name are the same.
      View vAlert = rootView.findViewById(R.id.vAlert);
      if (vAlert == null) {
        break missingId;
      }
      NotifyAlertBinding binding_vAlert = NotifyAlertBinding.bind(vAlert);

      // All 37 looked-up views and nested bindings are non-null at this point. The root cast
      // requires the top element of activity_register, or of any tree passed to bind, to be a
      // RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, iconPendingFirThd,
          iconPendingFirst, iconPendingSecThd, imgLeglaInactiveStepFirst,
          imgLeglaInactiveStepSecound, imgLeglaInactiveStepThd, imgNext, imgPersonalStepFirst,
          imgPersonalStepSecound, imgPersonalStepThd, imgPrev, imgVerticalInactive,
          imgVerticalInactiveStepFirst, imgVerticalInactiveStepThd, layouHeaderSub, layoutBack,
          layoutHeader, layoutHeaderStepFirst, layoutHeaderStepSecound, layoutHeaderStepThd,
          layoutNext, llLegalDetailsInactiveStepFirst, llLegalDetailsInactiveStepSecound,
          llLegalDetailsInactiveStepThd, llPersonalDetailsActiveStepFirst,
          llPersonalDetailsActiveStepSecound, llPersonalDetailsActiveStepThd,
          llVehicleDetailsInactiveStepFirst, llVehicleDetailsInactiveStepSecound,
          llVehicleDetailsInactiveStepThd, mainLayout, binding_registerStepOne,
          binding_registerStepThree, binding_registerStepTwo, tvCaptionSignup, txtNext,
          binding_vAlert);
    }
    // concat builds the message from the name held at the moment of the break, for example
    // "Missing required view with ID: imgNext". The exception type is NullPointerException even
    // though the failure is a missing view, so callers that catch by type must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
