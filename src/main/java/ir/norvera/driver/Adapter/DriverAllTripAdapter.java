/*
 * Fills a RecyclerView with a driver's trips, one row per DriverAllTripFeed. Each row shows a
 * status text and icon picked from the feed's status code, the pickup time as a Persian calendar
 * date, both addresses and the booking id. Binding a pending trip builds an accept/reject dialog;
 * a tap on that row shows it and stores it, with a fresh countdown, in the shared
 * acceptRejectDialog and acceptCountDownTimer fields that the accept and decline handlers then
 * close. Row and dialog clicks reach one onClick, which acts by view id and reports through
 * OnAllTripClickListener.
 */
package ir.norvera.driver.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.squareup.picasso.Picasso;

import ir.norvera.driver.CircleTransformation;
import ir.norvera.driver.R;
import ir.norvera.driver.Url;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * The adapter is itself the click listener for row views and dialog buttons; its onMapReady has an
 * empty body.
 */
public class DriverAllTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Refreshed by the two update methods, while getItemCount reads feeds.size() directly.
     */
    private int itemsCount = 0;
    Activity context;
    /**
     * Held by reference, so in-place changes by the caller appear after updateItems;
     * updateItemsFilter swaps in another list.
     */
    ArrayList<DriverAllTripFeed> feeds;

    SharedPreferences preferences;

    long lastFeedTime;
    /**
     * Set only by a tap on a pending row, so it refers to the countdown of the dialog shown last.
     */
    CountDownTimer acceptCountDownTimer;
    /**
     * Overwritten by every bind of a pending row and again by every tap, so it names the most
     * recent dialog, not one per row.
     */
    Dialog acceptRejectDialog;
    /**
     * These point at views inside the last dialog built by a bind.
     */
    TextView dropAddressView, priceView, distanceView;

    Typeface typefaceSecondary;
    Typeface typefaceDefault;
    Typeface typefaceTertiary;
    Bundle savedState;
    /**
     * View type returned for position 0 when showLoadingView is set; every other position uses
     * VIEW_TYPE_DEFAULT.
     */
    private final static int VIEW_TYPE_LOADER = 2;
    private final static int VIEW_TYPE_DEFAULT = 1;
    /**
     * Set only by the constructor, so the loader row cannot be turned on or off later.
     */
    private boolean showLoadingView = false;
    private OnAllTripClickListener onAllTripClickListener;

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }


    /**
     * Callbacks get the adapter position of the tapped row; every call site checks for a null
     * listener, so an adapter without one ignores taps and paging.
     */
    public interface OnAllTripClickListener {
        void scrollToLoad(int position);

        void GoTripDetail(int Position);

        void AcceptCabBookin(int Position);

        void RejectCabBookin(int Position, String remark);
    }

    public void setOnAllTripItemClickListener(OnAllTripClickListener listener) {
        this.onAllTripClickListener = listener;
    }

    //constructor of the class
    public DriverAllTripAdapter(Activity context, ArrayList<DriverAllTripFeed> feeds,
                                boolean showLoadingView, Bundle savedInstanceState) {
        this.context = context;
        this.feeds = feeds;
        this.showLoadingView = showLoadingView;
        savedState = savedInstanceState;
        // Default preferences, used to write the "booking_status" and "driver_dialog" flags and
        // handed to each countdown timer.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // All three typefaces load the same font asset once here, so binds reuse them instead of
        // reading the asset per row.
        this.typefaceDefault = Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile.ttf");
        this.typefaceSecondary = Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile.ttf");
        this.typefaceTertiary = Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile.ttf");


    }

    @Override
    public int getItemCount() {
        // The count includes position 0 even when that position is drawn as the loader.
        return feeds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with showLoadingView true, position 0 is VIEW_TYPE_LOADER and position 1 is
        // VIEW_TYPE_DEFAULT; with it false every position is default.
        int viewType = VIEW_TYPE_DEFAULT;
        if (showLoadingView && position == 0) {
            viewType = VIEW_TYPE_LOADER;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder builds an AllTripViewHolder for both view types, so this cast holds
        // for loader rows too.
        AllTripViewHolder allTripViewHolder = (AllTripViewHolder) holder;
        if (getItemViewType(position) == VIEW_TYPE_DEFAULT) {
            this.bindCabDetailFeedItem(position, allTripViewHolder);
        } else if (getItemViewType(position) == VIEW_TYPE_LOADER) {
            this.bindLoadingFeedItem(allTripViewHolder);
        }
    }

    private void bindLoadingFeedItem(AllTripViewHolder viewHolder) {
        // Loader rows only log: the feed at this position is not bound and the holder keeps what
        // it last showed.
        System.out.println("BindLoadingFeedItem >>>>>");
    }

    private void bindCabDetailFeedItem(int position, AllTripViewHolder holder) {

        // Hidden on each bind because holders are recycled; only a completed trip with payment
        // status "1" turns it back on.
        holder.paymentTypeLayout.setVisibility(View.GONE);
        holder.statusText.setTypeface(typefaceSecondary);
        holder.tripDateText.setTypeface(typefaceDefault);
        holder.pickupAddressText.setTypeface(typefaceTertiary);
        holder.dropAddressText.setTypeface(typefaceTertiary);
        holder.bookingIdCaption.setTypeface(typefaceSecondary);
        holder.bookingIdText.setTypeface(typefaceDefault);

        DriverAllTripFeed allTripFeed = feeds.get(position);
        // A pending row bound to this holder before showed its dialog on a tap instead.
        holder.allTripLayout.setOnClickListener(this);
        holder.footerDetailLayout.setOnClickListener(this);

        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        // Built per bind with the device's default locale and time zone; it reads only the pickup
        // time below.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Log.d("allTripFeed.getStatus()", "allTripFeed.getStatus() = " + allTripFeed.getStatus());
        // Status codes are "1" pending, "3" accepted, "7" driver arrived, "8" on trip, "4"/"5"/"6"
        // user cancelled and "9" completed. Any other code leaves the status text and icon from the
        // previous row bound to this holder.
        if (allTripFeed.getStatus().equals("1")) {
            Log.d("allTripFeed", "allTripFeed = " + lastFeedTime);
            holder.statusText.setText(context.getResources().getString(R.string.pending));

            Picasso.with(context).load(R.drawable.status_pending).into(holder.statusImage);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
            // Every bind of a pending row builds a new non-cancelable dialog and overwrites the
            // shared view fields. A tap on the row shows its dialog with a 15 s countdown and
            // makes them the shared dialog and timer that accept and decline act on.
            acceptRejectDialog = new Dialog(context, R.style.Theme_AppCompat_Translucent);
            acceptRejectDialog.setContentView(R.layout.accept_reject_dialog_panel);
            acceptRejectDialog.setCancelable(false);

            TextView minutes_value = acceptRejectDialog.findViewById(R.id.minutes_value);
            DonutProgress timmer_progress = acceptRejectDialog.findViewById(R.id.timmer_progress);

            TextView addressView = acceptRejectDialog.findViewById(R.id.txt_address_val);
            addressView.setText(allTripFeed.getPickupArea());
            dropAddressView = acceptRejectDialog.findViewById(R.id.txt_address_end_val);
            dropAddressView.setText(allTripFeed.getDropArea());
            priceView = acceptRejectDialog.findViewById(R.id.txt_price);
            // Shows the amount, a space and the currency word, so an amount of "25000" reads as
            // 25000 followed by that word.
            priceView.setText(allTripFeed.getAmount() + " " + "تومان ");
            distanceView = acceptRejectDialog.findViewById(R.id.txt_distance_km);
            distanceView.setText(allTripFeed.getKm() + " " + "کیلومتر");
            allTripFeed.getPickupArea();
            // The lambda below captures this final local, so a tap shows this row's own dialog
            // even after later binds have overwritten acceptRejectDialog.
            final Dialog rowDialog = acceptRejectDialog;
            // The holder is tagged on both buttons so onClick can read the row position from the
            // view it receives.
            rowDialog.findViewById(R.id.layout_accept_popup).setTag(holder);
            rowDialog.findViewById(R.id.layout_accept_popup).setOnClickListener(this);
            rowDialog.findViewById(R.id.layout_decline_popup).setTag(holder);
            rowDialog.findViewById(R.id.layout_decline_popup).setOnClickListener(this);
            View.OnClickListener showDialog = v -> {
                acceptRejectDialog = rowDialog;
                // Each tap makes a new 15000 ms timer that drives the dialog's progress ring and
                // minutes text; it starts only after the dialog is shown.
                acceptCountDownTimer = Common.AcceptRejectTimer(context, timmer_progress, 15000, minutes_value, "", preferences);
                rowDialog.show();
                acceptCountDownTimer.start();
            };
            // Replaces the adapter as listener for these two views, set at the start of this bind,
            // so a tap opens the dialog instead of the trip detail.
            holder.allTripLayout.setOnClickListener(showDialog);
            holder.footerDetailLayout.setOnClickListener(showDialog);
        } else if (allTripFeed.getStatus().equals("3")) {
            holder.statusText.setText(context.getResources().getString(R.string.accepted));

            Picasso.with(context).load(R.drawable.status_accepted).into(holder.statusImage);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.VISIBLE);
            // The user photo URL is Url.userImageUrl plus the "image" value of the detail JSON,
            // circle-cropped with a placeholder; a parse error or missing key is only printed and
            // the image view keeps its previous picture.
            if (allTripFeed.getuserDetail() != null && !allTripFeed.getuserDetail().equals("")) {

                try {
                    JSONObject jsonObject = new JSONObject(allTripFeed.getuserDetail());
                    Picasso.with(context).load(Uri.parse(Url.userImageUrl + jsonObject.getString("image")))
                            .placeholder(R.drawable.user_photo).transform(new CircleTransformation(context))
                            .into(holder.userImage);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (allTripFeed.getStatus().equals("4") || allTripFeed.getStatus().equals("5") || allTripFeed.getStatus().equals("6")) {
            holder.statusText.setText(context.getResources().getString(R.string.user_cancelled));

            Picasso.with(context).load(R.drawable.status_user_cancelled).into(holder.statusImage);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.VISIBLE);
            // Cancelled rows show a stamp drawable in place of the user photo.
            Picasso.with(context).load(R.drawable.cancelled_stemp).placeholder(R.drawable.cancelled_stemp).into(holder.userImage);
            holder.detailLayout.setVisibility(View.VISIBLE);

        } else if (allTripFeed.getStatus().equals("9")) {

            holder.statusText.setText(context.getResources().getString(R.string.completed));

            Picasso.with(context).load(R.drawable.status_completed).into(holder.statusImage);

            // With no payment status the status, photo and detail views keep the visibility left
            // by the previous row bound to this holder.
            if (allTripFeed.getPaymentStatus() != null) {
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.userImage.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.VISIBLE);

                // Payment status "1" shows a waiting label in the booking_truck_type colour; other
                // values leave the payment layout hidden.
                if (allTripFeed.getPaymentStatus().equals("1")) {
                    holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                    holder.paymentTypeText.setText(" در انتظار ");
                    holder.paymentTypeText.setTextColor(ContextCompat.getColor(context, R.color.booking_truck_type));
                }

            }

            if (allTripFeed.getuserDetail() != null && !allTripFeed.getuserDetail().equals("")) {

                try {
                    JSONObject jsonObject = new JSONObject(allTripFeed.getuserDetail());
                    Picasso.with(context).load(Uri.parse(Url.userImageUrl + jsonObject.getString("image")))
                            .placeholder(R.drawable.user_photo).transform(new CircleTransformation(context))
                            .into(holder.userImage);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else if (allTripFeed.getStatus().equals("7") || allTripFeed.getStatus().equals("8")) {
            String text = "";
            // Defaults to the on-trip icon; status "7" swaps in the driver-arrived icon and text.
            int resource_id = R.drawable.status_on_trip;
            if (allTripFeed.getStatus().equals("8")) {
                text = context.getResources().getString(R.string.on_trip);

                // Each bind of an on-trip row stores "begin trip" under "booking_status" with
                // commit(), a synchronous write on the UI thread.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("booking_status", "begin trip");
                editor.commit();

            } else if (allTripFeed.getStatus().equals("7")) {
                text = context.getResources().getString(R.string.driver_arrived);
                resource_id = R.drawable.status_driver_arrived;

            }

            holder.statusText.setText(text);

            Picasso.with(context).load(resource_id).into(holder.statusImage);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.VISIBLE);
            // Unlike the other branches, the detail is parsed without an empty check; an empty
            // string fails as a JSONException and is only printed.
            try {
                JSONObject jsonObject = new JSONObject(allTripFeed.getuserDetail());
                Picasso.with(context).load(Uri.parse(Url.userImageUrl + jsonObject.getString("image")))
                        .placeholder(R.drawable.user_photo).transform(new CircleTransformation(context))
                        .into(holder.userImage);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String outputDateStr = "";

        try {
            // If parsing fails the date text is set to the empty string; otherwise it becomes the
            // Persian year/month/day followed by the time.
            Date date = inputFormat.parse(allTripFeed.getPickupDateTime());
            outputDateStr = new PersianDateFormat("Y/m/d H:i:s").format(new PersianDate(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.d("Booking id", "Booking id = " + allTripFeed.getId());
        holder.tripDateText.setText(outputDateStr);
        holder.pickupAddressText.setText(allTripFeed.getPickupArea());
        holder.dropAddressText.setText(allTripFeed.getDropArea());

        holder.bookingIdText.setText(allTripFeed.getId());


        // The holder is stored as the tag of each clickable row view so onClick can reach the row
        // position from the view alone.
        holder.footerDetailLayout.setTag(holder);
        holder.allTripLayout.setTag(holder);
        holder.detailLayout.setTag(holder);

        // Ask for the next page once the last item of a full list is bound
        if (getItemCount() > 9 && getItemCount() == position + 1 && onAllTripClickListener != null) {
            // Example: with 10 feeds, binding position 9 gives 10 == 9 + 1 and calls
            // scrollToLoad(9); a list of 9 or fewer never asks for more.
            Log.d("position", "position = " + position + "==" + getItemCount());
            onAllTripClickListener.scrollToLoad(position);
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Every view routed here carries a holder tag: row views from each bind, dialog buttons
        // from the bind of a pending row.
        final AllTripViewHolder holder = (AllTripViewHolder) view.getTag();
        switch (id) {

            case R.id.layout_all_trip:
            case R.id.layout_footer_detail:
            case R.id.layout_detail: {

                if (onAllTripClickListener != null) {
                    // Uses the holder's current adapter position, so the detail opened matches the
                    // row as it now sits in the list.
                    onAllTripClickListener.GoTripDetail(holder.getAdapterPosition());
                }
            }
            break;
            case R.id.layout_accept_popup: {
                // Clears "driver_dialog" with a synchronous commit before the dialog and timer are
                // closed.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("driver_dialog", false);
                editor.commit();
                // The accept button is only visible in a dialog shown by a tap, which assigns this
                // timer first; cancel stops its ticks and onFinish then runs its finish handling
                // at once.
                acceptCountDownTimer.cancel();
                acceptCountDownTimer.onFinish();
                acceptRejectDialog.cancel();
                if (onAllTripClickListener != null) {
                    // The position comes from the holder tagged on the button when the dialog was
                    // built.
                    onAllTripClickListener.AcceptCabBookin(holder.getPosition());
                }

            }
            break;
            case R.id.layout_decline_popup: {


                // Declining first asks for confirmation; only the positive button closes the timer
                // and dialog and reports the rejection, with an empty remark.
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .title(R.string.delete_trip)
                        .content(R.string.are_you_sure_delete_trip)
                        .negativeText(R.string.dialog_cancel)
                        .positiveText(R.string.dialog_ok)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putBoolean("driver_dialog", false);
                                editor.commit();
                                acceptCountDownTimer.cancel();
                                acceptCountDownTimer.onFinish();
                                acceptRejectDialog.cancel();
                                if (onAllTripClickListener != null) {
                                    onAllTripClickListener.RejectCabBookin(holder.getPosition(), "");
                                }

                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .build();
                // Set to 0 as soon as the confirmation opens, whatever the user then chooses.
                Common.send_trip = 0;

                dialog.show();
            }
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllTripViewHolder allTripViewHolder = null;
        final View view;

        // One layout serves both view types; parent is passed for layout params while attachment
        // is left to the RecyclerView.
        view = LayoutInflater.from(this.context).inflate(R.layout.driver_trip_layout, parent, false);
        allTripViewHolder = new AllTripViewHolder(view);
        // Every row view routes its clicks to this adapter's onClick, which tells them apart by
        // view id; the bind of a pending row points its row and footer at its dialog instead.
        allTripViewHolder.footerDetailLayout.setOnClickListener(this);
        allTripViewHolder.allTripLayout.setOnClickListener(this);
        allTripViewHolder.detailLayout.setOnClickListener(this);


        return allTripViewHolder;
    }

    /**
     * Looks up each row view once per inflated layout so binds only set text, images and
     * visibility.
     */
    public class AllTripViewHolder extends RecyclerView.ViewHolder {

        TextView statusText, tripDateText, pickupAddressText, dropAddressText, bookingIdCaption, bookingIdText;
        LinearLayout footerDetailLayout, allTripLayout;
        RelativeLayout statusLayout;
        ImageView statusImage, userImage;
        LinearLayout detailLayout;

        LinearLayout paymentTypeLayout;
        TextView paymentTypeText;


        public AllTripViewHolder(View view) {
            super(view);

            statusText = view.findViewById(R.id.txt_current_booking);
            tripDateText = view.findViewById(R.id.txt_trip_date);
            pickupAddressText = view.findViewById(R.id.txt_pickup_address);
            dropAddressText = view.findViewById(R.id.txt_drop_address);
            bookingIdCaption = view.findViewById(R.id.txt_booking_id);
            bookingIdText = view.findViewById(R.id.txt_booking_id_val);
            footerDetailLayout = view.findViewById(R.id.layout_footer_detail);
            allTripLayout = view.findViewById(R.id.layout_all_trip);
            statusLayout = view.findViewById(R.id.layout_status_cancle);
            statusImage = view.findViewById(R.id.img_status);
            userImage = view.findViewById(R.id.img_user_image);
            detailLayout = view.findViewById(R.id.layout_detail);

            this.paymentTypeLayout = view.findViewById(R.id.rl_payment_type);
            this.paymentTypeText = view.findViewById(R.id.tv_payment_type);

            TextView textView = view.findViewById(R.id.caption_payment_type);


        }
    }

    /**
     * Redraws every row after the caller has changed the shared feeds list in place.
     */
    public void updateItems() {
        itemsCount = feeds.size();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference, so later binds and counts use the filtered list until it is
     * swapped again.
     */
    public void updateItemsFilter(ArrayList<DriverAllTripFeed> allTripFeeds) {
        this.feeds = allTripFeeds;
        itemsCount = feeds.size();
        notifyDataSetChanged();
    }

}
