/*
 * Holds typed references to the register_step_two layout: five text input fields and a scroll view
 * under a RelativeLayout root. Construction goes only through bind, reached directly or from
 * either inflate overload. bind resolves all six IDs in a fixed order and either builds the
 * instance or throws, so callers can read every public field without null checks.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.norvera.driver.R;

public final class RegisterStepTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText edtRegCamodel;

    @NonNull
    public final TextInputEditText edtRegCarmake;

    @NonNull
    public final TextInputEditText edtRegCarnumber;

    @NonNull
    public final TextInputEditText edtRegCartype;

    @NonNull
    public final TextInputEditText edtRegSeatingCapacity;

    @NonNull
    public final ScrollView svVehicleDetails;

    /**
     * Stores the references as given; bind has already checked each one, which is why this
     * constructor is private.
     */
    private RegisterStepTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText edtRegCamodel, @NonNull TextInputEditText edtRegCarmake,
            @NonNull TextInputEditText edtRegCarnumber, @NonNull TextInputEditText edtRegCartype,
            @NonNull TextInputEditText edtRegSeatingCapacity,
            @NonNull ScrollView svVehicleDetails) {
        this.rootView = rootView;
        this.edtRegCamodel = edtRegCamodel;
        this.edtRegCarmake = edtRegCarmake;
        this.edtRegCarnumber = edtRegCarnumber;
        this.edtRegCartype = edtRegCartype;
        this.edtRegSeatingCapacity = edtRegSeatingCapacity;
        this.svVehicleDetails = svVehicleDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the caller must add getRoot()
        // somewhere for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout parameters for that
        // parent without adding it. The addView below then attaches it only on request, and needs
        // parent to be non-null when it does.
        View root = inflater.inflate(R.layout.register_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterStepTwoBinding bind(@NonNull View rootView) {
        // id holds the ID under test and missingName the name to report; a failed check breaks out
        // of the labeled block, skipping the return.
        int id;
        String missingName;
        missingId: {
            id = R.id.edt_reg_camodel;
            // The first null stops the search: if edtRegCarmake and edtRegCartype were both
            // absent, the error would name edtRegCarmake only.
            TextInputEditText edtRegCamodel = rootView.findViewById(id);
            if (edtRegCamodel == null) {
                missingName = "edtRegCamodel";
                break missingId;
            }

            id = R.id.edt_reg_carmake;
            TextInputEditText edtRegCarmake = rootView.findViewById(id);
            if (edtRegCarmake == null) {
                missingName = "edtRegCarmake";
                break missingId;
            }

            id = R.id.edt_reg_carnumber;
            TextInputEditText edtRegCarnumber = rootView.findViewById(id);
            if (edtRegCarnumber == null) {
                missingName = "edtRegCarnumber";
                break missingId;
            }

            id = R.id.edt_reg_cartype;
            TextInputEditText edtRegCartype = rootView.findViewById(id);
            if (edtRegCartype == null) {
                missingName = "edtRegCartype";
                break missingId;
            }

            id = R.id.edt_reg_seating_capacity;
            TextInputEditText edtRegSeatingCapacity = rootView.findViewById(id);
            if (edtRegSeatingCapacity == null) {
                missingName = "edtRegSeatingCapacity";
                break missingId;
            }

            id = R.id.sv_vehicle_details;
            ScrollView svVehicleDetails = rootView.findViewById(id);
            if (svVehicleDetails == null) {
                missingName = "svVehicleDetails";
                break missingId;
            }

            // Reached only after all six views were found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new RegisterStepTwoBinding((RelativeLayout) rootView, edtRegCamodel,
                    edtRegCarmake, edtRegCarnumber, edtRegCartype, edtRegSeatingCapacity,
                    svVehicleDetails);
        }
        // Carries the field name, so a missing R.id.edt_reg_seating_capacity gives "Missing
        // required view with ID: edtRegSeatingCapacity".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
