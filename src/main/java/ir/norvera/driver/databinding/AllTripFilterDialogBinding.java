/*
 * Holds typed references to the views of the all_trip_filter_dialog layout, whose root must be a
 * CardView, so callers reach its check boxes, rows and labels without their own lookups. Either
 * inflate method builds the view tree from the layout resource and hands the root to bind. Bind
 * finds each required child by id, stops at the first one that is absent and throws; otherwise it
 * passes all of them to the private constructor. The resulting object only stores the references:
 * it holds no other state and attaches no listeners.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class AllTripFilterDialogBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; bind casts it to
   * CardView, so a layout whose root is another type fails there with a ClassCastException instead
   * of later.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is a child view of rootView, assigned exactly once in the
   * constructor; none can be null because bind throws before construction when any lookup returns
   * null.
   */
  @NonNull
  public final CheckBox chkAcpBook;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final CheckBox chkComBook;

  @NonNull
  public final CheckBox chkDrvCan;

  @NonNull
  public final CheckBox chkPenBook;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final RelativeLayout layourPenBookCheck;

  @NonNull
  public final RelativeLayout layoutAcpBookCheck;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutAllCheck;

  @NonNull
  public final RelativeLayout layoutApply;

  @NonNull
  public final RelativeLayout layoutCalcel;

  @NonNull
  public final RelativeLayout layoutComBook;

  @NonNull
  public final RelativeLayout layoutComBookCheck;

  @NonNull
  public final RelativeLayout layoutDrvAccept;

  @NonNull
  public final RelativeLayout layoutDrvRejectCheck;

  @NonNull
  public final RelativeLayout layoutPendingBook;

  @NonNull
  public final RelativeLayout layoutRegBook;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtAcceptBooking;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtApplyPopup;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtCancelPopup;

  @NonNull
  public final TextView txtComBook;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtDrvAcp;

  @NonNull
  public final TextView txtDrvCan;

  @NonNull
  public final TextView txtP;

  @NonNull
  public final TextView txtPendingBooking;

  /**
   * Private, so bind is the only way to get an instance; it copies each argument into the field of
   * the same name and checks nothing itself, relying on bind to have rejected nulls.
   */
  private AllTripFilterDialogBinding(@NonNull CardView rootView, @NonNull CheckBox chkAcpBook,
      @NonNull CheckBox chkAll, @NonNull CheckBox chkComBook, @NonNull CheckBox chkDrvCan,
      @NonNull CheckBox chkPenBook, @NonNull ImageView imgCloseIcon,
      @NonNull RelativeLayout layourPenBookCheck, @NonNull RelativeLayout layoutAcpBookCheck,
      @NonNull RelativeLayout layoutAll, @NonNull RelativeLayout layoutAllCheck,
      @NonNull RelativeLayout layoutApply, @NonNull RelativeLayout layoutCalcel,
      @NonNull RelativeLayout layoutComBook, @NonNull RelativeLayout layoutComBookCheck,
      @NonNull RelativeLayout layoutDrvAccept, @NonNull RelativeLayout layoutDrvRejectCheck,
      @NonNull RelativeLayout layoutPendingBook, @NonNull RelativeLayout layoutRegBook,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView txtA,
      @NonNull TextView txtAcceptBooking, @NonNull TextView txtAll, @NonNull TextView txtApplyPopup,
      @NonNull TextView txtC, @NonNull TextView txtCancelPopup, @NonNull TextView txtComBook,
      @NonNull TextView txtD, @NonNull TextView txtDrvAcp, @NonNull TextView txtDrvCan,
      @NonNull TextView txtP, @NonNull TextView txtPendingBooking) {
    this.rootView = rootView;
    this.chkAcpBook = chkAcpBook;
    this.chkAll = chkAll;
    this.chkComBook = chkComBook;
    this.chkDrvCan = chkDrvCan;
    this.chkPenBook = chkPenBook;
    this.imgCloseIcon = imgCloseIcon;
    this.layourPenBookCheck = layourPenBookCheck;
    this.layoutAcpBookCheck = layoutAcpBookCheck;
    this.layoutAll = layoutAll;
    this.layoutAllCheck = layoutAllCheck;
    this.layoutApply = layoutApply;
    this.layoutCalcel = layoutCalcel;
    this.layoutComBook = layoutComBook;
    this.layoutComBookCheck = layoutComBookCheck;
    this.layoutDrvAccept = layoutDrvAccept;
    this.layoutDrvRejectCheck = layoutDrvRejectCheck;
    this.layoutPendingBook = layoutPendingBook;
    this.layoutRegBook = layoutRegBook;
    this.relativeLayout3 = relativeLayout3;
    this.txtA = txtA;
    this.txtAcceptBooking = txtAcceptBooking;
    this.txtAll = txtAll;
    this.txtApplyPopup = txtApplyPopup;
    this.txtC = txtC;
    this.txtCancelPopup = txtCancelPopup;
    this.txtComBook = txtComBook;
    this.txtD = txtD;
    this.txtDrvAcp = txtDrvAcp;
    this.txtDrvCan = txtDrvCan;
    this.txtP = txtP;
    this.txtPendingBooking = txtPendingBooking;
  }

  /**
   * Returns the same root instance every time, narrowed from the View that ViewBinding declares to
   * CardView, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static AllTripFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; with a null parent and false this behaves like the single-argument overload.
   */
  @NonNull
  public static AllTripFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters for the root from the
    // parent's type without attaching it; attaching is done just below so that it happens only
    // when asked for.
    View root = inflater.inflate(R.layout.all_trip_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in declaration order and returns a binding only when all of them
   * exist under rootView; at the first absent one it throws a NullPointerException naming that
   * field, and it never returns null.
   */
  @NonNull
  public static AllTripFilterDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name in missingId before searching, so a break out of this
    // labelled block leaves the name of the view that was not found, while full success returns
    // from inside the block. For example, if chk_acp_book exists but chk_all does not, the second
    // check breaks with missingId set to chkAll.
    missingId: {
      missingId = "chkAcpBook";
      // findViewById searches rootView and all of its descendants and returns null when no view
      // carries the id; the declared local type fixes the expected class, so a view of another
      // class under this id fails with a ClassCastException.
      CheckBox chkAcpBook = rootView.findViewById(R.id.chk_acp_book);
      if (chkAcpBook == null) {
        break missingId;
      }

      missingId = "chkAll";
      CheckBox chkAll = rootView.findViewById(R.id.chk_all);
      if (chkAll == null) {
        break missingId;
      }

      missingId = "chkComBook";
      CheckBox chkComBook = rootView.findViewById(R.id.chk_com_book);
      if (chkComBook == null) {
        break missingId;
      }

      missingId = "chkDrvCan";
      CheckBox chkDrvCan = rootView.findViewById(R.id.chk_drv_can);
      if (chkDrvCan == null) {
        break missingId;
      }

      missingId = "chkPenBook";
      CheckBox chkPenBook = rootView.findViewById(R.id.chk_pen_book);
      if (chkPenBook == null) {
        break missingId;
      }

      missingId = "imgCloseIcon";
      ImageView imgCloseIcon = rootView.findViewById(R.id.img_close_icon);
      if (imgCloseIcon == null) {
        break missingId;
      }

      missingId = "layourPenBookCheck";
      RelativeLayout layourPenBookCheck = rootView.findViewById(R.id.layour_pen_book_check);
      if (layourPenBookCheck == null) {
        break missingId;
      }

      missingId = "layoutAcpBookCheck";
      RelativeLayout layoutAcpBookCheck = rootView.findViewById(R.id.layout_acp_book_check);
      if (layoutAcpBookCheck == null) {
        break missingId;
      }

      missingId = "layoutAll";
      RelativeLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "layoutAllCheck";
      RelativeLayout layoutAllCheck = rootView.findViewById(R.id.layout_all_check);
      if (layoutAllCheck == null) {
        break missingId;
      }

      missingId = "layoutApply";
      RelativeLayout layoutApply = rootView.findViewById(R.id.layout_apply);
      if (layoutApply == null) {
        break missingId;
      }

      missingId = "layoutCalcel";
      RelativeLayout layoutCalcel = rootView.findViewById(R.id.layout_calcel);
      if (layoutCalcel == null) {
        break missingId;
      }

      missingId = "layoutComBook";
      RelativeLayout layoutComBook = rootView.findViewById(R.id.layout_com_book);
      if (layoutComBook == null) {
        break missingId;
      }

      missingId = "layoutComBookCheck";
      RelativeLayout layoutComBookCheck = rootView.findViewById(R.id.layout_com_book_check);
      if (layoutComBookCheck == null) {
        break missingId;
      }

      missingId = "layoutDrvAccept";
      RelativeLayout layoutDrvAccept = rootView.findViewById(R.id.layout_drv_accept);
      if (layoutDrvAccept == null) {
        break missingId;
      }

      missingId = "layoutDrvRejectCheck";
      RelativeLayout layoutDrvRejectCheck = rootView.findViewById(R.id.layout_drv_reject_check);
      if (layoutDrvRejectCheck == null) {
        break missingId;
      }

      missingId = "layoutPendingBook";
      RelativeLayout layoutPendingBook = rootView.findViewById(R.id.layout_pending_book);
      if (layoutPendingBook == null) {
        break missingId;
      }

      missingId = "layoutRegBook";
      RelativeLayout layoutRegBook = rootView.findViewById(R.id.layout_reg_book);
      if (layoutRegBook == null) {
        break missingId;
      }

      missingId = "relativeLayout3";
      RelativeLayout relativeLayout3 = rootView.findViewById(R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      missingId = "txtA";
      TextView txtA = rootView.findViewById(R.id.txt_a);
      if (txtA == null) {
        break missingId;
      }

      missingId = "txtAcceptBooking";
      TextView txtAcceptBooking = rootView.findViewById(R.id.txt_accept_booking);
      if (txtAcceptBooking == null) {
        break missingId;
      }

      missingId = "txtAll";
      TextView txtAll = rootView.findViewById(R.id.txt_all);
      if (txtAll == null) {
        break missingId;
      }

      missingId = "txtApplyPopup";
      TextView txtApplyPopup = rootView.findViewById(R.id.txt_apply_popup);
      if (txtApplyPopup == null) {
        break missingId;
      }

      missingId = "txtC";
      TextView txtC = rootView.findViewById(R.id.txt_c);
      if (txtC == null) {
        break missingId;
      }

      missingId = "txtCancelPopup";
      TextView txtCancelPopup = rootView.findViewById(R.id.txt_cancel_popup);
      if (txtCancelPopup == null) {
        break missingId;
      }

      missingId = "txtComBook";
      TextView txtComBook = rootView.findViewById(R.id.txt_com_book);
      if (txtComBook == null) {
        break missingId;
      }

      missingId = "txtD";
      TextView txtD = rootView.findViewById(R.id.txt_d);
      if (txtD == null) {
        break missingId;
      }

      missingId = "txtDrvAcp";
      TextView txtDrvAcp = rootView.findViewById(R.id.txt_drv_acp);
      if (txtDrvAcp == null) {
        break missingId;
      }

      missingId = "txtDrvCan";
      TextView txtDrvCan = rootView.findViewById(R.id.txt_drv_can);
      if (txtDrvCan == null) {
        break missingId;
      }

      missingId = "txtP";
      TextView txtP = rootView.findViewById(R.id.txt_p);
      if (txtP == null) {
        break missingId;
      }

      // Last of the thirty-one child lookups; reaching the return below means every earlier check
      // passed.
      missingId = "txtPendingBooking";
      TextView txtPendingBooking = rootView.findViewById(R.id.txt_pending_booking);
      if (txtPendingBooking == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since many neighbours
      // share a type and a swap would still compile; the cast is where a root that is not a
      // CardView fails.
      return new AllTripFilterDialogBinding((CardView) rootView, chkAcpBook, chkAll, chkComBook,
          chkDrvCan, chkPenBook, imgCloseIcon, layourPenBookCheck, layoutAcpBookCheck, layoutAll,
          layoutAllCheck, layoutApply, layoutCalcel, layoutComBook, layoutComBookCheck,
          layoutDrvAccept, layoutDrvRejectCheck, layoutPendingBook, layoutRegBook, relativeLayout3,
          txtA, txtAcceptBooking, txtAll, txtApplyPopup, txtC, txtCancelPopup, txtComBook, txtD,
          txtDrvAcp, txtDrvCan, txtP, txtPendingBooking);
    }
    // Reached only through a break, with missingId holding the field name (not the resource id
    // name) of the first view that was not found, such as txtPendingBooking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
