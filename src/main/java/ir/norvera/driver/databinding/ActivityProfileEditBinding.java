/*
 * Connects the views of the activity_profile_edit layout to typed fields, so code can use them
 * without looking each one up by ID. The static inflate methods build the view tree from the
 * layout and hand its root to bind. bind finds every required view under that root in a fixed
 * order, and stops at the first one that is absent. For the included sections it builds a nested
 * binding, then passes everything to the private constructor. The result is immutable, and every
 * field refers to a view inside the single tree returned by getRoot.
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
 * Exposes the parts of one inflated profile-edit screen as final fields; an instance can only come
 * from bind, directly or through inflate, so a live object always has all of its views.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it is typed as RelativeLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field below, this is never null once an instance exists, because bind throws
   * before construction if the matching ID is not found.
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

  /**
   * A plain RelativeLayout found by its own ID, separate from vAlert, which is a nested binding
   * built from the view with ID vAlert.
   */
  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutBackNext;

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

  /**
   * A nested binding for an included section. Reach its views through this object, because they
   * are not copied into fields of this class.
   */
  @NonNull
  public final RegisterStepOneBinding registerStepOne;

  @NonNull
  public final RegisterStepThreeBinding registerStepThree;

  @NonNull
  public final RegisterStepTwoBinding registerStepTwo;

  @NonNull
  public final TextView txtNext;

  /**
   * A nested binding built by NotifyAlertBinding.bind on the view found with ID vAlert; it is
   * created last, after txtNext has been found.
   */
  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Private, so the null checks in bind cannot be skipped. The parameters come in the same order
   * as the fields, and bind passes its arguments in exactly this order.
   */
  private ActivityProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconPendingFirThd, @NonNull ImageView iconPendingFirst,
      @NonNull ImageView iconPendingSecThd, @NonNull ImageView imgLeglaInactiveStepFirst,
      @NonNull ImageView imgLeglaInactiveStepSecound, @NonNull ImageView imgLeglaInactiveStepThd,
      @NonNull ImageView imgNext, @NonNull ImageView imgPersonalStepFirst,
      @NonNull ImageView imgPersonalStepSecound, @NonNull ImageView imgPersonalStepThd,
      @NonNull ImageView imgPrev, @NonNull ImageView imgVerticalInactive,
      @NonNull ImageView imgVerticalInactiveStepFirst, @NonNull ImageView imgVerticalInactiveStepThd,
      @NonNull RelativeLayout layoutAlert, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutBackNext, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutHeaderStepFirst, @NonNull LinearLayout layoutHeaderStepSecound,
      @NonNull LinearLayout layoutHeaderStepThd, @NonNull RelativeLayout layoutNext,
      @NonNull RelativeLayout llLegalDetailsInactiveStepFirst,
      @NonNull RelativeLayout llLegalDetailsInactiveStepSecound,
      @NonNull RelativeLayout llLegalDetailsInactiveStepThd,
      @NonNull RelativeLayout llPersonalDetailsActiveStepFirst,
      @NonNull RelativeLayout llPersonalDetailsActiveStepSecound,
      @NonNull RelativeLayout llPersonalDetailsActiveStepThd,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepFirst,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepSecound,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepThd,
      @NonNull RegisterStepOneBinding registerStepOne,
      @NonNull RegisterStepThreeBinding registerStepThree,
      @NonNull RegisterStepTwoBinding registerStepTwo, @NonNull TextView txtNext,
      @NonNull NotifyAlertBinding vAlert) {
    // Only stores references; no view is changed, and no listener is attached here.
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
    this.layoutAlert = layoutAlert;
    this.layoutBack = layoutBack;
    this.layoutBackNext = layoutBackNext;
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
    this.registerStepOne = registerStepOne;
    this.registerStepThree = registerStepThree;
    this.registerStepTwo = registerStepTwo;
    this.txtNext = txtNext;
    this.vAlert = vAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // The view is added only after inflation has finished, so when attachToParent is false the
    // caller owns the detached tree and may add it wherever it wants.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups on a freshly inflated tree, so a layout that lacks one of the IDs
    // fails here with the NullPointerException described in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // A labeled block used as a single exit for failure: every break jumps past the return to the
    // throw below, and a normal run never reaches the throw because it returns from inside the
    // block.
    missingId: {
      // The lookups run strictly in this order. If both icon_pending_first and img_next were
      // absent, the break would happen at iconPendingFirst, so the message would name only
      // iconPendingFirst and img_next would never be searched for.
      missingId = "iconPendingFirThd";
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
      // The type of each local fixes the view class the caller gets; findViewById performs an
      // unchecked generic cast, so a view of another class under this ID would fail with
      // ClassCastException at this assignment, not with the missing-view message.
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

      missingId = "layoutAlert";
      RelativeLayout layoutAlert = rootView.findViewById(R.id.layout_alert);
      if (layoutAlert == null) {
        break missingId;
      }

      missingId = "layoutBack";
      RelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      missingId = "layoutBackNext";
      RelativeLayout layoutBackNext = rootView.findViewById(R.id.layout_back_next);
      if (layoutBackNext == null) {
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

      missingId = "registerStepOne";
      // Found as a plain View because only the included section's root is needed here; its
      // children are resolved by the nested binding created just after the null check.
      View registerStepOne = rootView.findViewById(R.id.register_step_one);
      if (registerStepOne == null) {
        break missingId;
      }
      // Called only once the include's root is known to be non-null. RegisterStepOneBinding.bind
      // is a separate lookup pass, so a failure there is reported by that class, not through
      // missingId here.
      RegisterStepOneBinding binding_registerStepOne = RegisterStepOneBinding.bind(registerStepOne);

      missingId = "registerStepThree";
      View registerStepThree = rootView.findViewById(R.id.register_step_three);
      if (registerStepThree == null) {
        break missingId;
      }
      // Built before registerStepTwo because the lookups follow the order of the names, with
      // registerStepThree before registerStepTwo, not the order of the steps.
      RegisterStepThreeBinding binding_registerStepThree = RegisterStepThreeBinding.bind(registerStepThree);

      missingId = "registerStepTwo";
      View registerStepTwo = rootView.findViewById(R.id.register_step_two);
      if (registerStepTwo == null) {
        break missingId;
      }
      // Same pattern as the other includes: a null check on the include root, then a nested bind
      // on it.
      RegisterStepTwoBinding binding_registerStepTwo = RegisterStepTwoBinding.bind(registerStepTwo);

      missingId = "txtNext";
      TextView txtNext = rootView.findViewById(R.id.txt_next);
      if (txtNext == null) {
        break missingId;
      }

      missingId = "vAlert";
      // The ID here is R.id.vAlert, unlike the snake_case IDs of the other views, so renaming that
      // ID in the layout needs this line to change as well.
      View vAlert = rootView.findViewById(R.id.vAlert);
      if (vAlert == null) {
        break missingId;
      }
      // The last of the nested binds. If it throws, none of the views found so far are kept,
      // because nothing has been built yet.
      NotifyAlertBinding binding_vAlert = NotifyAlertBinding.bind(vAlert);

      // Reached only after every lookup has passed. The cast requires the root passed to bind to
      // be a RelativeLayout; any other root class throws ClassCastException here, after all the
      // lookups have already succeeded.
      return new ActivityProfileEditBinding((RelativeLayout) rootView, iconPendingFirThd,
          iconPendingFirst, iconPendingSecThd, imgLeglaInactiveStepFirst,
          imgLeglaInactiveStepSecound, imgLeglaInactiveStepThd, imgNext, imgPersonalStepFirst,
          imgPersonalStepSecound, imgPersonalStepThd, imgPrev, imgVerticalInactive,
          imgVerticalInactiveStepFirst, imgVerticalInactiveStepThd, layoutAlert, layoutBack,
          layoutBackNext, layoutHeader, layoutHeaderStepFirst, layoutHeaderStepSecound,
          layoutHeaderStepThd, layoutNext, llLegalDetailsInactiveStepFirst,
          llLegalDetailsInactiveStepSecound, llLegalDetailsInactiveStepThd,
          llPersonalDetailsActiveStepFirst, llPersonalDetailsActiveStepSecound,
          llPersonalDetailsActiveStepThd, llVehicleDetailsInactiveStepFirst,
          llVehicleDetailsInactiveStepSecound, llVehicleDetailsInactiveStepThd,
          binding_registerStepOne, binding_registerStepThree, binding_registerStepTwo, txtNext,
          binding_vAlert);
    }
    // Reached only through a break, so missingId is never null at this point. With img_prev
    // missing, for example, the message would read "Missing required view with ID: imgPrev", which
    // names the field and not the resource ID img_prev.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
