/*
 * Holds typed references to the sheet_accept_travel layout: a progress bar and three text views
 * under a LinearLayout root. bind, called directly or after inflating, finds the four views by ID.
 * It builds the instance only when all four are present and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class SheetAcceptTravelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressAccept;

    @NonNull
    public final TextView txtAccept;

    @NonNull
    public final TextView txtDestination;

    @NonNull
    public final TextView txtOrigin;

    private SheetAcceptTravelBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressAccept, @NonNull TextView txtAccept,
            @NonNull TextView txtDestination, @NonNull TextView txtOrigin) {
        this.rootView = rootView;
        this.progressAccept = progressAccept;
        this.txtAccept = txtAccept;
        this.txtDestination = txtDestination;
        this.txtOrigin = txtOrigin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same LinearLayout that bind received and cast; it is the view to show or add to a
        // container.
        return rootView;
    }

    @NonNull
    public static SheetAcceptTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetAcceptTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only shapes the root's layout parameters.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_accept_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetAcceptTravelBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.progressAccept;
            // Lookups stop at the first null, in the order progressAccept, txtAccept,
            // txtDestination, txtOrigin; a layout missing txtAccept and txtOrigin reports
            // txtAccept.
            ProgressBar progressAccept = rootView.findViewById(id);
            if (progressAccept == null) {
                missingName = "progressAccept";
                break missingId;
            }

            id = R.id.txtAccept;
            TextView txtAccept = rootView.findViewById(id);
            if (txtAccept == null) {
                missingName = "txtAccept";
                break missingId;
            }

            id = R.id.txtDestination;
            TextView txtDestination = rootView.findViewById(id);
            if (txtDestination == null) {
                missingName = "txtDestination";
                break missingId;
            }

            id = R.id.txtOrigin;
            TextView txtOrigin = rootView.findViewById(id);
            if (txtOrigin == null) {
                missingName = "txtOrigin";
                break missingId;
            }

            // Cast after all four views are found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new SheetAcceptTravelBinding((LinearLayout) rootView, progressAccept, txtAccept,
                    txtDestination, txtOrigin);
        }
        // Only a break from the labeled block lands here, with missingName set just before it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
