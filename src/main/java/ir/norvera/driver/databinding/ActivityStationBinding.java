/*
 * Binds the activity_station layout: its RelativeLayout root plus ten descendants become public
 * final fields (three RelativeLayouts, a ListView, a Button, two CardViews and three TextViews).
 * inflate builds the view tree and hands its root to bind. bind looks up each descendant by ID in
 * a fixed order and constructs the binding only if every lookup succeeds. The first lookup that
 * returns null aborts with a NullPointerException naming that field, so a partial binding never
 * exists. The fields hold the views themselves, so changes made through them show in the tree.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

public final class ActivityStationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutBackArrow;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutSlidemenu;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Button stationInactive;

    @NonNull
    public final CardView stationName;

    @NonNull
    public final CardView stationlist;

    @NonNull
    public final TextView txtChargeMoney;

    @NonNull
    public final TextView txtStation;

    @NonNull
    public final TextView txtTravelNumberTitle;

    /**
     * Stores views that bind has already checked for null, which is what backs the NonNull
     * annotations on the fields.
     */
    private ActivityStationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutBackArrow, @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutSlidemenu, @NonNull ListView listView, @NonNull Button stationInactive, @NonNull CardView stationName, @NonNull CardView stationlist, @NonNull TextView txtChargeMoney, @NonNull TextView txtStation, @NonNull TextView txtTravelNumberTitle) {
        this.rootView = rootView;
        this.layoutBackArrow = layoutBackArrow;
        this.layoutHeader = layoutHeader;
        this.layoutSlidemenu = layoutSlidemenu;
        this.listView = listView;
        this.stationInactive = stationInactive;
        this.stationName = stationName;
        this.stationlist = stationlist;
        this.txtChargeMoney = txtChargeMoney;
        this.txtStation = txtStation;
        this.txtTravelNumberTitle = txtTravelNumberTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself rather than
        // parent; adding to parent happens explicitly afterwards so bind still receives the root.
        View root = inflater.inflate(R.layout.activity_station, parent, false);
        if (attachToParent) {
            // addView is called on parent here, so a non-null parent is required whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStationBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the name of the missing view.
        String missingId;
        missingId: {
            missingId = "layoutBackArrow";
            RelativeLayout layoutBackArrow = rootView.findViewById(R.id.layout_back_arrow);
            if (layoutBackArrow == null) {
                break missingId;
            }

            missingId = "layoutHeader";
            RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
            if (layoutHeader == null) {
                break missingId;
            }

            missingId = "layoutSlidemenu";
            RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
            if (layoutSlidemenu == null) {
                break missingId;
            }

            missingId = "listView";
            // findViewById is generic and its result is cast to the declared type on assignment,
            // so a view with this ID but of another class throws ClassCastException here instead
            // of reaching the null check.
            ListView listView = rootView.findViewById(R.id.list_view);
            if (listView == null) {
                break missingId;
            }

            missingId = "stationInactive";
            Button stationInactive = rootView.findViewById(R.id.station_inactive);
            if (stationInactive == null) {
                break missingId;
            }

            missingId = "stationName";
            CardView stationName = rootView.findViewById(R.id.station_name);
            if (stationName == null) {
                break missingId;
            }

            missingId = "stationlist";
            // Each lookup searches rootView and all its descendants, so a matching ID anywhere in
            // the tree passes; if several views share the ID, the first one the search meets is
            // used.
            CardView stationlist = rootView.findViewById(R.id.stationlist);
            if (stationlist == null) {
                break missingId;
            }

            missingId = "txtChargeMoney";
            TextView txtChargeMoney = rootView.findViewById(R.id.txt_charge_money);
            if (txtChargeMoney == null) {
                break missingId;
            }

            missingId = "txtStation";
            TextView txtStation = rootView.findViewById(R.id.txt_station);
            if (txtStation == null) {
                break missingId;
            }

            missingId = "txtTravelNumberTitle";
            TextView txtTravelNumberTitle = rootView.findViewById(R.id.txt_travel_number_title);
            if (txtTravelNumberTitle == null) {
                break missingId;
            }

            // Reached only after all ten checks pass; the cast then requires rootView to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ActivityStationBinding((RelativeLayout) rootView, layoutBackArrow, layoutHeader,
                    layoutSlidemenu, listView, stationInactive, stationName, stationlist,
                    txtChargeMoney, txtStation, txtTravelNumberTitle);
        }
        // missingId always names the lookup that failed, because each name is assigned before its
        // lookup; a tree lacking only txt_charge_money fails at the eighth check with "Missing
        // required view with ID: txtChargeMoney".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
