/*
 * Binds the activity_track_truck layout: a RelativeLayout root plus thirty required descendants
 * exposed as public final fields. They include layout containers, address and value TextViews,
 * AppCompat image and text views, a CardView and a MapView from org.neshan.mapsdk. inflate builds
 * the tree and hands the root to bind, which resolves the descendants by ID one at a time in
 * alphabetical field order and builds the binding only after all thirty are found. The first
 * absent ID ends the search with a NullPointerException naming that field, so callers get every
 * reference or none. The fields are the very views in the tree, so changes through them show on
 * screen.
 */
package ir.norvera.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.norvera.driver.R;

import org.neshan.mapsdk.MapView;

public final class ActivityTrackTruckBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cancelTrip;

    @NonNull
    public final CardView cardAddress;

    /**
     * Declared as AppCompatImageView, so the view behind R.id.imgBack must be that class or a
     * subclass for the typed lookup in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ImageView imgHamber;

    /**
     * Each container field carries its own type constraint: layoutHeader here is a LinearLayout,
     * unlike the RelativeLayout field of the same name in ActivityStationBinding, since each
     * binding types its fields by its own layout.
     */
    @NonNull
    public final LinearLayout layoutAccepted;

    @NonNull
    public final RelativeLayout layoutArrived;

    @NonNull
    public final RelativeLayout layoutBeginTrip;

    @NonNull
    public final LinearLayout layoutBookingDetail;

    @NonNull
    public final RelativeLayout layoutFinished;

    @NonNull
    public final RelativeLayout layoutFooter;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutMainDrvCar;

    @NonNull
    public final LinearLayout layoutMainLinear;

    @NonNull
    public final RelativeLayout layoutUserCall;

    /**
     * bind only checks that a view with R.id.map exists and is of this MapView class; it does no
     * map setup.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final TextView openpath;

    @NonNull
    public final TextView txtCoveredVal;

    @NonNull
    public final TextView txtDate;

    /**
     * txtDrop2Address and txtDropAddress are separate required views, so both IDs must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView txtDrop2Address;

    @NonNull
    public final AppCompatTextView txtDropAddress;

    @NonNull
    public final TextView txtLocaton;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtMoreOption;

    @NonNull
    public final AppCompatTextView txtPickupAddress;

    @NonNull
    public final TextView txtPointVal;

    @NonNull
    public final TextView txtRemainingVal;

    @NonNull
    public final AppCompatTextView txtStop;

    @NonNull
    public final TextView txtTotalKmVal;

    @NonNull
    public final TextView txtTrackTruck;

    @NonNull
    public final TextView username;

    /**
     * Takes the root and the thirty views in the same order bind finds them. The arguments are
     * positional, so reordering parameters without reordering the call in bind would swap
     * same-typed views such as the many TextViews, and the compiler would not catch it.
     */
    private ActivityTrackTruckBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cancelTrip, @NonNull CardView cardAddress, @NonNull AppCompatImageView imgBack, @NonNull ImageView imgHamber, @NonNull LinearLayout layoutAccepted, @NonNull RelativeLayout layoutArrived, @NonNull RelativeLayout layoutBeginTrip, @NonNull LinearLayout layoutBookingDetail, @NonNull RelativeLayout layoutFinished, @NonNull RelativeLayout layoutFooter, @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutMainDrvCar, @NonNull LinearLayout layoutMainLinear, @NonNull RelativeLayout layoutUserCall, @NonNull MapView map, @NonNull TextView openpath, @NonNull TextView txtCoveredVal, @NonNull TextView txtDate, @NonNull AppCompatTextView txtDrop2Address, @NonNull AppCompatTextView txtDropAddress, @NonNull TextView txtLocaton, @NonNull TextView txtMonth, @NonNull TextView txtMoreOption, @NonNull AppCompatTextView txtPickupAddress, @NonNull TextView txtPointVal, @NonNull TextView txtRemainingVal, @NonNull AppCompatTextView txtStop, @NonNull TextView txtTotalKmVal, @NonNull TextView txtTrackTruck, @NonNull TextView username) {
        this.rootView = rootView;
        this.cancelTrip = cancelTrip;
        this.cardAddress = cardAddress;
        this.imgBack = imgBack;
        this.imgHamber = imgHamber;
        this.layoutAccepted = layoutAccepted;
        this.layoutArrived = layoutArrived;
        this.layoutBeginTrip = layoutBeginTrip;
        this.layoutBookingDetail = layoutBookingDetail;
        this.layoutFinished = layoutFinished;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutMainDrvCar = layoutMainDrvCar;
        this.layoutMainLinear = layoutMainLinear;
        this.layoutUserCall = layoutUserCall;
        this.map = map;
        this.openpath = openpath;
        this.txtCoveredVal = txtCoveredVal;
        this.txtDate = txtDate;
        this.txtDrop2Address = txtDrop2Address;
        this.txtDropAddress = txtDropAddress;
        this.txtLocaton = txtLocaton;
        this.txtMonth = txtMonth;
        this.txtMoreOption = txtMoreOption;
        this.txtPickupAddress = txtPickupAddress;
        this.txtPointVal = txtPointVal;
        this.txtRemainingVal = txtRemainingVal;
        this.txtStop = txtStop;
        this.txtTotalKmVal = txtTotalKmVal;
        this.txtTrackTruck = txtTrackTruck;
        this.username = username;
    }

    /**
     * Returns the root passed to bind, the same object inflate created, ready to be attached or
     * used as content.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrackTruckBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned and passed to bind;
        // parent, when given, only shapes layout params.
        View root = inflater.inflate(R.layout.activity_track_truck, parent, false);
        if (attachToParent) {
            // addView on parent makes a non-null parent a precondition when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackTruckBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the name of the missing view.
        String missingId;
        // The labelled block lets any null lookup jump straight to the throw; the block can't
        // simply run to its end, because its last statement returns.
        missingId: {
            missingId = "cancelTrip";
            RelativeLayout cancelTrip = rootView.findViewById(R.id.cancel_trip);
            if (cancelTrip == null) {
                break missingId;
            }

            missingId = "cardAddress";
            // IDs mix naming styles, such as cardAddress, imgBack and txtMoreOption alongside
            // snake_case ones. The reported string is always the camelCase field name, so match
            // error messages against fields, not resource IDs.
            CardView cardAddress = rootView.findViewById(R.id.cardAddress);
            if (cardAddress == null) {
                break missingId;
            }

            missingId = "imgBack";
            AppCompatImageView imgBack = rootView.findViewById(R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            missingId = "imgHamber";
            ImageView imgHamber = rootView.findViewById(R.id.imgHamber);
            if (imgHamber == null) {
                break missingId;
            }

            missingId = "layoutAccepted";
            LinearLayout layoutAccepted = rootView.findViewById(R.id.layout_accepted);
            if (layoutAccepted == null) {
                break missingId;
            }

            missingId = "layoutArrived";
            RelativeLayout layoutArrived = rootView.findViewById(R.id.layout_arrived);
            if (layoutArrived == null) {
                break missingId;
            }

            missingId = "layoutBeginTrip";
            RelativeLayout layoutBeginTrip = rootView.findViewById(R.id.layout_begin_trip);
            if (layoutBeginTrip == null) {
                break missingId;
            }

            missingId = "layoutBookingDetail";
            LinearLayout layoutBookingDetail = rootView.findViewById(R.id.layout_booking_detail);
            if (layoutBookingDetail == null) {
                break missingId;
            }

            missingId = "layoutFinished";
            RelativeLayout layoutFinished = rootView.findViewById(R.id.layout_finished);
            if (layoutFinished == null) {
                break missingId;
            }

            missingId = "layoutFooter";
            RelativeLayout layoutFooter = rootView.findViewById(R.id.layout_footer);
            if (layoutFooter == null) {
                break missingId;
            }

            missingId = "layoutHeader";
            LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
            if (layoutHeader == null) {
                break missingId;
            }

            missingId = "layoutMainDrvCar";
            RelativeLayout layoutMainDrvCar = rootView.findViewById(R.id.layout_main_drv_car);
            if (layoutMainDrvCar == null) {
                break missingId;
            }

            missingId = "layoutMainLinear";
            LinearLayout layoutMainLinear = rootView.findViewById(R.id.layout_main_linear);
            if (layoutMainLinear == null) {
                break missingId;
            }

            missingId = "layoutUserCall";
            RelativeLayout layoutUserCall = rootView.findViewById(R.id.layout_user_call);
            if (layoutUserCall == null) {
                break missingId;
            }

            missingId = "map";
            // findViewById infers MapView here, so an R.id.map view of another class throws
            // ClassCastException instead of the NullPointerException below.
            MapView map = rootView.findViewById(R.id.map);
            if (map == null) {
                break missingId;
            }

            missingId = "openpath";
            TextView openpath = rootView.findViewById(R.id.openpath);
            if (openpath == null) {
                break missingId;
            }

            // The value TextViews such as this one are looked up like any other view. bind sets no
            // text, so their content is whatever the layout declares until a caller writes to
            // them.
            missingId = "txtCoveredVal";
            TextView txtCoveredVal = rootView.findViewById(R.id.txt_covered_val);
            if (txtCoveredVal == null) {
                break missingId;
            }

            missingId = "txtDate";
            TextView txtDate = rootView.findViewById(R.id.txt_date);
            if (txtDate == null) {
                break missingId;
            }

            missingId = "txtDrop2Address";
            AppCompatTextView txtDrop2Address = rootView.findViewById(R.id.txt_drop2_address);
            if (txtDrop2Address == null) {
                break missingId;
            }

            missingId = "txtDropAddress";
            AppCompatTextView txtDropAddress = rootView.findViewById(R.id.txt_drop_address);
            if (txtDropAddress == null) {
                break missingId;
            }

            missingId = "txtLocaton";
            TextView txtLocaton = rootView.findViewById(R.id.txt_locaton);
            if (txtLocaton == null) {
                break missingId;
            }

            missingId = "txtMonth";
            TextView txtMonth = rootView.findViewById(R.id.txt_month);
            if (txtMonth == null) {
                break missingId;
            }

            missingId = "txtMoreOption";
            TextView txtMoreOption = rootView.findViewById(R.id.txtMoreOption);
            if (txtMoreOption == null) {
                break missingId;
            }

            missingId = "txtPickupAddress";
            AppCompatTextView txtPickupAddress = rootView.findViewById(R.id.txt_pickup_address);
            if (txtPickupAddress == null) {
                break missingId;
            }

            missingId = "txtPointVal";
            TextView txtPointVal = rootView.findViewById(R.id.txt_point_val);
            if (txtPointVal == null) {
                break missingId;
            }

            missingId = "txtRemainingVal";
            TextView txtRemainingVal = rootView.findViewById(R.id.txt_remaining_val);
            if (txtRemainingVal == null) {
                break missingId;
            }

            missingId = "txtStop";
            AppCompatTextView txtStop = rootView.findViewById(R.id.txt_stop);
            if (txtStop == null) {
                break missingId;
            }

            missingId = "txtTotalKmVal";
            TextView txtTotalKmVal = rootView.findViewById(R.id.txt_total_km_val);
            if (txtTotalKmVal == null) {
                break missingId;
            }

            missingId = "txtTrackTruck";
            TextView txtTrackTruck = rootView.findViewById(R.id.txt_track_truck);
            if (txtTrackTruck == null) {
                break missingId;
            }

            missingId = "username";
            // username is the last lookup; failing here still means all twenty-nine earlier views
            // were found.
            TextView username = rootView.findViewById(R.id.username);
            if (username == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null; the cast then requires
            // rootView itself to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityTrackTruckBinding((RelativeLayout) rootView, cancelTrip, cardAddress,
                    imgBack, imgHamber, layoutAccepted, layoutArrived, layoutBeginTrip, layoutBookingDetail,
                    layoutFinished, layoutFooter, layoutHeader, layoutMainDrvCar, layoutMainLinear,
                    layoutUserCall, map, openpath, txtCoveredVal, txtDate, txtDrop2Address, txtDropAddress,
                    txtLocaton, txtMonth, txtMoreOption, txtPickupAddress, txtPointVal, txtRemainingVal,
                    txtStop, txtTotalKmVal, txtTrackTruck, username);
        }
        // Example: a tree with everything up to layout_footer but no layout_header fails at the
        // eleventh check with "Missing required view with ID: layoutHeader", and the later IDs are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
