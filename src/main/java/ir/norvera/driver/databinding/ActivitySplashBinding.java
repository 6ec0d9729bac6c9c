/*
 * Wraps the activity_splash layout so callers reach its root RelativeLayout and five child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every child by ID under the given root. It builds an instance only when all five are
 * found, and otherwise throws a NullPointerException naming the first missing field. The
 * constructor is private, so bind is the only way to get an instance.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btReload;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView txtBrand;

    @NonNull
    public final TextView txtProgress;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btReload, @NonNull ImageView imgBg, @NonNull ImageView imgLogo, @NonNull TextView txtBrand, @NonNull TextView txtProgress) {
        this.rootView = rootView;
        this.btReload = btReload;
        this.imgBg = imgBg;
        this.imgLogo = imgLogo;
        this.txtBrand = txtBrand;
        this.txtProgress = txtProgress;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached inside the
        // binding.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root, which bind needs; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the name of the missing view.
        String missingId;
        missingId: {
            missingId = "btReload";
            Button btReload = rootView.findViewById(R.id.bt_reload);
            if (btReload == null) {
                break missingId;
            }

            missingId = "imgBg";
            ImageView imgBg = rootView.findViewById(R.id.img_bg);
            if (imgBg == null) {
                break missingId;
            }

            missingId = "imgLogo";
            ImageView imgLogo = rootView.findViewById(R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            missingId = "txtBrand";
            TextView txtBrand = rootView.findViewById(R.id.txt_brand);
            if (txtBrand == null) {
                break missingId;
            }

            missingId = "txtProgress";
            TextView txtProgress = rootView.findViewById(R.id.txt_progress);
            if (txtProgress == null) {
                break missingId;
            }

            // The cast requires the given view to be a RelativeLayout; any other root class throws
            // ClassCastException after all lookups pass.
            return new ActivitySplashBinding((RelativeLayout) rootView, btReload, imgBg, imgLogo,
                    txtBrand, txtProgress);
        }
        // Example: a root holding bt_reload and img_bg but no img_logo stops at the third check,
        // giving "Missing required view with ID: imgLogo"; the field name is reported, not the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
