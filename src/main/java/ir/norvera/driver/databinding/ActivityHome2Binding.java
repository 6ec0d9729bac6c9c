/*
 * Binds the views of the activity_home2 layout to typed fields, including a MapView from the
 * Neshan map SDK and a ViewPager2. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each child by id in a fixed order and constructs the binding only once all
 * twelve are found. Because the constructor is private, callers get either a binding whose fields
 * are all non-null or a NullPointerException naming the first absent view. The root must be a
 * ConstraintLayout.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ir.norvera.driver.R;

import org.neshan.mapsdk.MapView;

public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnService;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final CardView cardBooks;

  @NonNull
  public final CardView cardHamber;

  @NonNull
  public final ImageView iclocation;

  @NonNull
  public final ImageView imgHamber;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This class only stores the map view and calls no MapView method on it.
   */
  @NonNull
  public final MapView map;

  /**
   * This is an ImageView here, while ActivityGpsBinding binds the same id name as a Button; each
   * binding searches only its own root.
   */
  @NonNull
  public final ImageView permi;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final ViewPager2 viewPagerBooks;

  private ActivityHome2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnService, @NonNull CardView cardBalance, @NonNull CardView cardBooks,
      @NonNull CardView cardHamber, @NonNull ImageView iclocation, @NonNull ImageView imgHamber,
      @NonNull LinearLayout linearLayout, @NonNull MapView map, @NonNull ImageView permi,
      @NonNull TextView txtBalance, @NonNull ViewPager2 viewPagerBooks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnService = btnService;
    this.cardBalance = cardBalance;
    this.cardBooks = cardBooks;
    this.cardHamber = cardHamber;
    this.iclocation = iclocation;
    this.imgHamber = imgHamber;
    this.linearLayout = linearLayout;
    this.map = map;
    this.permi = permi;
    this.txtBalance = txtBalance;
    this.viewPagerBooks = viewPagerBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by LayoutInflater, which with attachment on would return
    // the parent instead of the inflated root; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Each step records the name reported if its view lookup fails.
    String missingId;
    // Breaking out of this block skips the return and reaches the throw with missingId still
    // naming the lookup that failed; with cardBooks and map both absent, cardBooks is reported
    // because it is looked up first.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnService";
      Button btnService = rootView.findViewById(R.id.btnService);
      if (btnService == null) {
        break missingId;
      }

      missingId = "cardBalance";
      CardView cardBalance = rootView.findViewById(R.id.cardBalance);
      if (cardBalance == null) {
        break missingId;
      }

      missingId = "cardBooks";
      CardView cardBooks = rootView.findViewById(R.id.cardBooks);
      if (cardBooks == null) {
        break missingId;
      }

      missingId = "cardHamber";
      CardView cardHamber = rootView.findViewById(R.id.cardHamber);
      if (cardHamber == null) {
        break missingId;
      }

      missingId = "iclocation";
      ImageView iclocation = rootView.findViewById(R.id.iclocation);
      if (iclocation == null) {
        break missingId;
      }

      missingId = "imgHamber";
      ImageView imgHamber = rootView.findViewById(R.id.imgHamber);
      if (imgHamber == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "map";
      // findViewById returns whatever view carries this id; if that view is not a MapView, the
      // assignment fails with ClassCastException rather than reaching the null check.
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingId = "permi";
      ImageView permi = rootView.findViewById(R.id.permi);
      if (permi == null) {
        break missingId;
      }

      missingId = "txtBalance";
      TextView txtBalance = rootView.findViewById(R.id.txtBalance);
      if (txtBalance == null) {
        break missingId;
      }

      missingId = "viewPagerBooks";
      ViewPager2 viewPagerBooks = rootView.findViewById(R.id.viewPagerBooks);
      if (viewPagerBooks == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ActivityHome2Binding((ConstraintLayout) rootView, btnCancel, btnService,
          cardBalance, cardBooks, cardHamber, iclocation, imgHamber, linearLayout, map, permi,
          txtBalance, viewPagerBooks);
    }
    // The message joins a fixed prefix with the stored name, for example Missing required view
    // with ID: txtBalance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
