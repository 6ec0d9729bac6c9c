/*
 * Binds the views of the activity_gps layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and passes them all to the private constructor.
 * Because the constructor is private, an instance exists only after every lookup has succeeded, so
 * all fields are non-null. getRoot returns the inflated root.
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
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activegps;

  @NonNull
  public final LinearLayout activegps22;

  @NonNull
  public final Button activephone;

  @NonNull
  public final Button autostrart;

  @NonNull
  public final Button battrey;

  @NonNull
  public final Button film;

  @NonNull
  public final Button gohome;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final Button permi;

  @NonNull
  public final Button setting;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityGpsBinding(@NonNull LinearLayout rootView, @NonNull Button activegps,
      @NonNull LinearLayout activegps22, @NonNull Button activephone, @NonNull Button autostrart,
      @NonNull Button battrey, @NonNull Button film, @NonNull Button gohome,
      @NonNull ImageView imgBg, @NonNull Button permi, @NonNull Button setting,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.activegps = activegps;
    this.activegps22 = activegps22;
    this.activephone = activephone;
    this.autostrart = autostrart;
    this.battrey = battrey;
    this.film = film;
    this.gohome = gohome;
    this.imgBg = imgBg;
    this.permi = permi;
    this.setting = setting;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment stays false
    // because LayoutInflater would then return the parent rather than the inflated root; when
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view lookup fails.
    String missingId;
    // A break anywhere in this block skips the return and lands on the throw below, carrying the
    // name last stored in missingId; if both film and setting are absent, film is reported because
    // lookups run in order and stop at the first failure.
    missingId: {
      missingId = "activegps";
      Button activegps = rootView.findViewById(R.id.activegps);
      if (activegps == null) {
        break missingId;
      }

      missingId = "activegps22";
      LinearLayout activegps22 = rootView.findViewById(R.id.activegps22);
      if (activegps22 == null) {
        break missingId;
      }

      missingId = "activephone";
      Button activephone = rootView.findViewById(R.id.activephone);
      if (activephone == null) {
        break missingId;
      }

      missingId = "autostrart";
      Button autostrart = rootView.findViewById(R.id.autostrart);
      if (autostrart == null) {
        break missingId;
      }

      missingId = "battrey";
      Button battrey = rootView.findViewById(R.id.battrey);
      if (battrey == null) {
        break missingId;
      }

      missingId = "film";
      Button film = rootView.findViewById(R.id.film);
      if (film == null) {
        break missingId;
      }

      missingId = "gohome";
      Button gohome = rootView.findViewById(R.id.gohome);
      if (gohome == null) {
        break missingId;
      }

      missingId = "imgBg";
      // The reported name is imgBg, the field name, while the lookup uses the resource id img_bg.
      ImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      missingId = "permi";
      Button permi = rootView.findViewById(R.id.permi);
      if (permi == null) {
        break missingId;
      }

      missingId = "setting";
      Button setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "textView1";
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the view passed
      // to bind to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityGpsBinding((LinearLayout) rootView, activegps, activegps22, activephone,
          autostrart, battrey, film, gohome, imgBg, permi, setting, textView, textView1);
    }
    // Reported as a NullPointerException naming the first absent view, for example Missing
    // required view with ID: gohome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
