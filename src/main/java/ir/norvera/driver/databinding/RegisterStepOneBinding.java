/*
 * Holds typed references to the nineteen child views of the register_step_one layout, whose root
 * is a RelativeLayout: nine text input fields, four image views, four LinearLayout containers, a
 * scroll view and a plain divider view. Creation always ends in bind, which resolves every ID
 * against the root and throws before construction if any is absent, so a built instance never
 * holds a null field. The two inflate overloads differ only in whether the root is added to a
 * parent. getRoot() returns the same root that bind received.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.norvera.driver.R;

public final class RegisterStepOneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView carCart;

    @NonNull
    public final ImageView cardmeli;

    /**
     * Typed only as View, so whatever widget the layout puts at divider_name is accepted without a
     * cast.
     */
    @NonNull
    public final View dividerName;

    @NonNull
    public final TextInputEditText edtRegAddress;

    @NonNull
    public final TextInputEditText edtRegConfirmpassword;

    @NonNull
    public final TextInputEditText edtRegDob;

    @NonNull
    public final TextInputEditText edtRegEmail;

    @NonNull
    public final TextInputEditText edtRegGender;

    @NonNull
    public final TextInputEditText edtRegMobile;

    @NonNull
    public final TextInputEditText edtRegName;

    @NonNull
    public final TextInputEditText edtRegPassword;

    @NonNull
    public final TextInputEditText edtRegUsername;

    @NonNull
    public final ImageView ivUserPhoto;

    @NonNull
    public final ImageView lac;

    @NonNull
    public final LinearLayout llConfirmpassword;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llUsername;

    @NonNull
    public final ScrollView svPersonalDetails;

    /**
     * Private so that bind, after checking all nineteen lookups, is the only way in; the
     * constructor itself stores the references without checks.
     */
    private RegisterStepOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carCart,
            @NonNull ImageView cardmeli, @NonNull View dividerName,
            @NonNull TextInputEditText edtRegAddress,
            @NonNull TextInputEditText edtRegConfirmpassword, @NonNull TextInputEditText edtRegDob,
            @NonNull TextInputEditText edtRegEmail, @NonNull TextInputEditText edtRegGender,
            @NonNull TextInputEditText edtRegMobile, @NonNull TextInputEditText edtRegName,
            @NonNull TextInputEditText edtRegPassword, @NonNull TextInputEditText edtRegUsername,
            @NonNull ImageView ivUserPhoto, @NonNull ImageView lac,
            @NonNull LinearLayout llConfirmpassword, @NonNull LinearLayout llName,
            @NonNull LinearLayout llPassword, @NonNull LinearLayout llUsername,
            @NonNull ScrollView svPersonalDetails) {
        this.rootView = rootView;
        this.carCart = carCart;
        this.cardmeli = cardmeli;
        this.dividerName = dividerName;
        this.edtRegAddress = edtRegAddress;
        this.edtRegConfirmpassword = edtRegConfirmpassword;
        this.edtRegDob = edtRegDob;
        this.edtRegEmail = edtRegEmail;
        this.edtRegGender = edtRegGender;
        this.edtRegMobile = edtRegMobile;
        this.edtRegName = edtRegName;
        this.edtRegPassword = edtRegPassword;
        this.edtRegUsername = edtRegUsername;
        this.ivUserPhoto = ivUserPhoto;
        this.lac = lac;
        this.llConfirmpassword = llConfirmpassword;
        this.llName = llName;
        this.llPassword = llPassword;
        this.llUsername = llUsername;
        this.svPersonalDetails = svPersonalDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the RelativeLayout root, not svPersonalDetails; the scroll view is one of the
        // views resolved beneath it in bind.
        return rootView;
    }

    @NonNull
    public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the returned root is
        // detached until the caller adds getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is passed only so the root's layout parameters fit
        // it. With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.register_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so a tree built by inflate passes the same checks
        // as one handed straight to bind.
        return bind(root);
    }

    @NonNull
    public static RegisterStepOneBinding bind(@NonNull View rootView) {
        // id holds the resource ID being tried, and missingName holds the field name reported if
        // that view is absent.
        int id;
        String missingName;
        // The block ends in a return and cannot complete normally, so the throw after it is
        // reached only when a failed check breaks out with missingName already set.
        missingId: {
            id = R.id.car_cart;
            // findViewById searches the whole subtree under rootView. The checks run in
            // alphabetical field order and stop at the first null, so a layout without both
            // edtRegEmail and ivUserPhoto reports edtRegEmail.
            ImageView carCart = rootView.findViewById(id);
            if (carCart == null) {
                missingName = "carCart";
                break missingId;
            }

            id = R.id.cardmeli;
            ImageView cardmeli = rootView.findViewById(id);
            if (cardmeli == null) {
                missingName = "cardmeli";
                break missingId;
            }

            id = R.id.divider_name;
            View dividerName = rootView.findViewById(id);
            if (dividerName == null) {
                missingName = "dividerName";
                break missingId;
            }

            id = R.id.edt_reg_address;
            TextInputEditText edtRegAddress = rootView.findViewById(id);
            if (edtRegAddress == null) {
                missingName = "edtRegAddress";
                break missingId;
            }

            // Resource names are snake_case and reported names camelCase, so a missing
            // R.id.edt_reg_confirmpassword is reported as edtRegConfirmpassword.
            id = R.id.edt_reg_confirmpassword;
            TextInputEditText edtRegConfirmpassword = rootView.findViewById(id);
            if (edtRegConfirmpassword == null) {
                missingName = "edtRegConfirmpassword";
                break missingId;
            }

            id = R.id.edt_reg_dob;
            TextInputEditText edtRegDob = rootView.findViewById(id);
            if (edtRegDob == null) {
                missingName = "edtRegDob";
                break missingId;
            }

            id = R.id.edt_reg_email;
            TextInputEditText edtRegEmail = rootView.findViewById(id);
            if (edtRegEmail == null) {
                missingName = "edtRegEmail";
                break missingId;
            }

            id = R.id.edt_reg_gender;
            TextInputEditText edtRegGender = rootView.findViewById(id);
            if (edtRegGender == null) {
                missingName = "edtRegGender";
                break missingId;
            }

            id = R.id.edt_reg_mobile;
            TextInputEditText edtRegMobile = rootView.findViewById(id);
            if (edtRegMobile == null) {
                missingName = "edtRegMobile";
                break missingId;
            }

            id = R.id.edt_reg_name;
            TextInputEditText edtRegName = rootView.findViewById(id);
            if (edtRegName == null) {
                missingName = "edtRegName";
                break missingId;
            }

            id = R.id.edt_reg_password;
            TextInputEditText edtRegPassword = rootView.findViewById(id);
            if (edtRegPassword == null) {
                missingName = "edtRegPassword";
                break missingId;
            }

            id = R.id.edt_reg_username;
            TextInputEditText edtRegUsername = rootView.findViewById(id);
            if (edtRegUsername == null) {
                missingName = "edtRegUsername";
                break missingId;
            }

            id = R.id.iv_user_photo;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                missingName = "ivUserPhoto";
                break missingId;
            }

            id = R.id.lac;
            ImageView lac = rootView.findViewById(id);
            if (lac == null) {
                missingName = "lac";
                break missingId;
            }

            id = R.id.ll_confirmpassword;
            LinearLayout llConfirmpassword = rootView.findViewById(id);
            if (llConfirmpassword == null) {
                missingName = "llConfirmpassword";
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                missingName = "llName";
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayout llPassword = rootView.findViewById(id);
            if (llPassword == null) {
                missingName = "llPassword";
                break missingId;
            }

            id = R.id.ll_username;
            LinearLayout llUsername = rootView.findViewById(id);
            if (llUsername == null) {
                missingName = "llUsername";
                break missingId;
            }

            id = R.id.sv_personal_details;
            ScrollView svPersonalDetails = rootView.findViewById(id);
            if (svPersonalDetails == null) {
                missingName = "svPersonalDetails";
                break missingId;
            }

            // Casting only after all lookups pass means a layout whose root is not a
            // RelativeLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new RegisterStepOneBinding((RelativeLayout) rootView, carCart, cardmeli,
                    dividerName, edtRegAddress, edtRegConfirmpassword, edtRegDob, edtRegEmail,
                    edtRegGender, edtRegMobile, edtRegName, edtRegPassword, edtRegUsername,
                    ivUserPhoto, lac, llConfirmpassword, llName, llPassword, llUsername,
                    svPersonalDetails);
        }
        // For example, a layout without R.id.lac gives "Missing required view with ID: lac".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
