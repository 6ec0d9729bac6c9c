/*
 * Holds typed references to the station_list layout's two text views, driver and name, under a
 * LinearLayout root. inflate builds the tree and bind checks both IDs before constructing, so
 * neither field is null on a built instance.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class StationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView driver;

    @NonNull
    public final TextView name;

    private StationListBinding(@NonNull LinearLayout rootView, @NonNull TextView driver,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.driver = driver;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true the root is added by hand,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.station_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationListBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.driver;
            // driver is checked first, so a layout missing both views reports driver.
            TextView driver = rootView.findViewById(id);
            if (driver == null) {
                missingName = "driver";
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                missingName = "name";
                break missingId;
            }

            // The cast follows both lookups, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view message.
            return new StationListBinding((LinearLayout) rootView, driver, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
