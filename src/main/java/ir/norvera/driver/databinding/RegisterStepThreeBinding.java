/*
 * Holds typed references to the register_step_three layout: four text input fields and a scroll
 * view under a RelativeLayout root. Both inflate overloads end in bind. bind finds each of the
 * five views by ID and throws a NullPointerException naming the first one missing; otherwise it
 * passes them all to the private constructor. As a result, the public fields are never null on a
 * built instance.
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

public final class RegisterStepThreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText edtRegDrivingLicense;

    @NonNull
    public final TextInputEditText edtRegInsuarance;

    @NonNull
    public final TextInputEditText edtRegLicenseExpDate;

    @NonNull
    public final TextInputEditText edtRegLicensePlate;

    @NonNull
    public final ScrollView svDriverDetails;

    private RegisterStepThreeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText edtRegDrivingLicense,
            @NonNull TextInputEditText edtRegInsuarance,
            @NonNull TextInputEditText edtRegLicenseExpDate,
            @NonNull TextInputEditText edtRegLicensePlate, @NonNull ScrollView svDriverDetails) {
        this.rootView = rootView;
        this.edtRegDrivingLicense = edtRegDrivingLicense;
        this.edtRegInsuarance = edtRegInsuarance;
        this.edtRegLicenseExpDate = edtRegLicenseExpDate;
        this.edtRegLicensePlate = edtRegLicensePlate;
        this.svDriverDetails = svDriverDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout cast in bind; svDriverDetails is found beneath it and is not
        // the root.
        return rootView;
    }

    @NonNull
    public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root is detached and its layout
        // parameters are not derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, and the manual addView that follows needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.register_step_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterStepThreeBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.edt_reg_driving_license;
            // Each check ends the whole lookup at the first null; with edtRegInsuarance and
            // svDriverDetails both absent, only edtRegInsuarance is reported.
            TextInputEditText edtRegDrivingLicense = rootView.findViewById(id);
            if (edtRegDrivingLicense == null) {
                missingName = "edtRegDrivingLicense";
                break missingId;
            }

            id = R.id.edt_reg_insuarance;
            TextInputEditText edtRegInsuarance = rootView.findViewById(id);
            if (edtRegInsuarance == null) {
                missingName = "edtRegInsuarance";
                break missingId;
            }

            id = R.id.edt_reg_license_exp_date;
            TextInputEditText edtRegLicenseExpDate = rootView.findViewById(id);
            if (edtRegLicenseExpDate == null) {
                missingName = "edtRegLicenseExpDate";
                break missingId;
            }

            id = R.id.edt_reg_license_plate;
            TextInputEditText edtRegLicensePlate = rootView.findViewById(id);
            if (edtRegLicensePlate == null) {
                missingName = "edtRegLicensePlate";
                break missingId;
            }

            id = R.id.sv_driver_details;
            ScrollView svDriverDetails = rootView.findViewById(id);
            if (svDriverDetails == null) {
                missingName = "svDriverDetails";
                break missingId;
            }

            // All five lookups have passed by here; the cast throws ClassCastException if the root
            // is not a RelativeLayout.
            return new RegisterStepThreeBinding((RelativeLayout) rootView, edtRegDrivingLicense,
                    edtRegInsuarance, edtRegLicenseExpDate, edtRegLicensePlate, svDriverDetails);
        }
        // missingName carries the camelCase field name, so a missing R.id.edt_reg_license_exp_date
        // is reported as edtRegLicenseExpDate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
