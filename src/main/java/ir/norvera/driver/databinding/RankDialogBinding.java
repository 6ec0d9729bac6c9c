/*
 * Holds typed references to the views of the rank_dialog layout: a rating bar, six check boxes, a
 * text label and an edit text, all under a LinearLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind finds every child by ID and only then calls the private
 * constructor, so each public field of a built instance is non-null. Callers use getRoot() as the
 * content and work the controls through the fields.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class RankDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final RatingBar dialogRatingbar;

    @NonNull
    public final TextView rankDialogText1;

    @NonNull
    public final EditText yoursugest;

    private RankDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
            @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
            @NonNull RatingBar dialogRatingbar, @NonNull TextView rankDialogText1,
            @NonNull EditText yoursugest) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.dialogRatingbar = dialogRatingbar;
        this.rankDialogText1 = rankDialogText1;
        this.yoursugest = yoursugest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the inflater cannot derive layout parameters for
        // the root from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, yet parent still gives the root matching layout
        // parameters. Attaching is done by hand below, and with attachToParent true a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.rank_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static RankDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.checkBox;
            // findViewById searches rootView and its descendants. The checks stop at the first
            // null, so a layout missing both checkBox1 and checkBox3 reports only checkBox1.
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                missingName = "checkBox";
                break missingId;
            }

            id = R.id.checkBox1;
            CheckBox checkBox1 = rootView.findViewById(id);
            if (checkBox1 == null) {
                missingName = "checkBox1";
                break missingId;
            }

            id = R.id.checkBox2;
            CheckBox checkBox2 = rootView.findViewById(id);
            if (checkBox2 == null) {
                missingName = "checkBox2";
                break missingId;
            }

            id = R.id.checkBox3;
            CheckBox checkBox3 = rootView.findViewById(id);
            if (checkBox3 == null) {
                missingName = "checkBox3";
                break missingId;
            }

            id = R.id.checkBox4;
            CheckBox checkBox4 = rootView.findViewById(id);
            if (checkBox4 == null) {
                missingName = "checkBox4";
                break missingId;
            }

            id = R.id.checkBox5;
            CheckBox checkBox5 = rootView.findViewById(id);
            if (checkBox5 == null) {
                missingName = "checkBox5";
                break missingId;
            }

            id = R.id.dialog_ratingbar;
            RatingBar dialogRatingbar = rootView.findViewById(id);
            if (dialogRatingbar == null) {
                missingName = "dialogRatingbar";
                break missingId;
            }

            id = R.id.rank_dialog_text1;
            TextView rankDialogText1 = rootView.findViewById(id);
            if (rankDialogText1 == null) {
                missingName = "rankDialogText1";
                break missingId;
            }

            id = R.id.yoursugest;
            EditText yoursugest = rootView.findViewById(id);
            if (yoursugest == null) {
                missingName = "yoursugest";
                break missingId;
            }

            // The cast comes after all nine lookups succeed, so a root that is not a LinearLayout
            // fails with ClassCastException instead of the missing-view message.
            return new RankDialogBinding((LinearLayout) rootView, checkBox, checkBox1, checkBox2,
                    checkBox3, checkBox4, checkBox5, dialogRatingbar, rankDialogText1, yoursugest);
        }
        // Reached only through a break. The message names the field rather than the resource: a
        // layout lacking R.id.dialog_ratingbar yields "Missing required view with ID:
        // dialogRatingbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
