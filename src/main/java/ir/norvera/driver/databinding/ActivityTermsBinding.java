/*
 * Binds the activity_terms layout, whose root is a ScrollView holding one required TextView,
 * txtTerms. inflate creates the tree and passes its root to bind. bind either returns a binding
 * with both references or throws a NullPointerException naming txtTerms.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityTermsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView txtTerms;

    private ActivityTermsBinding(@NonNull ScrollView rootView, @NonNull TextView txtTerms) {
        this.rootView = rootView;
        this.txtTerms = txtTerms;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it separately when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the name of the missing view.
        String missingId;
        missingId: {
            missingId = "txtTerms";
            TextView txtTerms = rootView.findViewById(R.id.txt_terms);
            if (txtTerms == null) {
                break missingId;
            }

            // The cast makes a ScrollView root mandatory; any other root class throws
            // ClassCastException.
            return new ActivityTermsBinding((ScrollView) rootView, txtTerms);
        }
        // Reached only when txt_terms is absent under rootView, so the message always ends in
        // txtTerms.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
