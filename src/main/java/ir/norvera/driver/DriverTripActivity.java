/*
 * Shows a driver's trips in a paged list loaded from the server, lets the driver accept or reject
 * bookings from the list, and narrows the list by booking status through a filter dialog.
 * onCreate, the swipe refresh, the dialog's apply button and scrollToLoad each rebuild the
 * comma-separated filterString from status codes stored in the default SharedPreferences, then
 * call FilterAllDriverTrips. That method posts the filter with Ion, fills the shared trips list,
 * builds the adapter on the first page and finally calls openRunningFirstTrip, which can jump
 * straight to tracking. filterString must be set just before each FilterAllDriverTrips call,
 * because the method reads it once and clears it. The chosen trip is handed to the next screen
 * through the static Common.driverAllTripFeed.
 */
package ir.norvera.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;

import ir.norvera.driver.Adapter.DriverAllTripAdapter;
import ir.norvera.driver.databinding.ActivityDriverTripBinding;
import ir.norvera.driver.databinding.AllTripFilterDialogBinding;
import ir.norvera.driver.utils.AllTripFeed;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's click listener, so the adapter calls AcceptCabBookin, RejectCabBookin,
 * GoTripDetail and scrollToLoad with positions that index into trips.
 */
public class DriverTripActivity extends AppCompatActivity implements DriverAllTripAdapter.OnAllTripClickListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout backgroundLayout;
    RelativeLayout noRecordLayout;
    LinearLayout recycleViewLayout;
    Typeface regularTypeface;
    /**
     * Backing list shared with the adapter; a page-0 load swaps in a new list and later pages
     * append to the current one, so adapter positions stay valid only until the next page-0 load.
     */
    ArrayList<DriverAllTripFeed> trips;
    AllTripFeed allTripFeed = new AllTripFeed();
    DriverAllTripAdapter adapter;
    LoaderView loader;
    AlertDialog filterDialog;
    /**
     * Comma-separated status codes "0" to "3" built by a caller right before FilterAllDriverTrips;
     * an empty string sends no status filter.
     */
    String filterString = "";
    /**
     * Default SharedPreferences holding the driver "id", the four filter keys (each holds its own
     * code when checked and 4 when unchecked), the "setFilter" flag and booking and driver status
     * strings.
     */
    SharedPreferences preferences;
    ResideMenu resideMenu;
    private RelativeLayout layout_slidemenu;
    private RecyclerView.LayoutManager AllTripLayoutManager;
    private ActivityDriverTripBinding binding;
    private AllTripFilterDialogBinding dialogBinding;
    /**
     * Kept from onCreate because every new DriverAllTripAdapter is built with it.
     */
    Bundle savedInstanceState;

    @Override
    public void AcceptCabBookin(int pos) {
        // Only an empty list is skipped; pos is used as given, so it must be a valid index into
        // trips.
        if (trips.size() > 0) {
            Common.runtrip = 0;
            loader.show();
            // Final copies let the asynchronous callback update the same row even if trips is
            // replaced before the reply arrives.
            final int position = pos;
            final DriverAllTripFeed trip = trips.get(position);
            // This assembled URL only feeds the log line; the request itself sends booking_id and
            // driver_id as form body parameters.
            String url = Url.DriverAcceptTripUrl + "?booking_id=" + trip.getId() + "&driver_id=" + preferences.getString("id", "");
            Log.d("DrvBookingUrl", "DrvBookingUrl =" + url);

            Ion.with(DriverTripActivity.this).load(Url.DriverAcceptTripUrl)
                    .setBodyParameter("app_token", Common.AppToken)
                    .setBodyParameter("booking_id", trip.getId())
                    .setBodyParameter("driver_id", preferences.getString("id", "")).asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            Log.d("load_trips result", "load_trips result = " + result + "==" + e);
                            // The loader is closed before the reply is parsed, so it disappears on
                            // success, error and parse failure alike.
                            loader.cancel();
                            if (e == null) {
                                try {
                                    JSONObject object = new JSONObject(result.toString());
                                    if (object.getString("status").equals("success")) {
                                        // Each status is written by its own editor and committed
                                        // synchronously, so both values are stored before the list
                                        // is reloaded below.
                                        preferences.edit().putString("booking_status", "Accepted").commit();


                                        preferences.edit().putString("driver_status", "busy").commit();

                                        // Marks the row locally as flag "1" and status "3" so it
                                        // shows as accepted before the reload returns; "3" is one
                                        // of the statuses that GoTripDetail and
                                        // openRunningFirstTrip send to TrackTruckActivity.
                                        trip.setDriverFlag("1");
                                        trip.setStatus("3");
                                        adapter.notifyItemChanged(position);
                                        // Reloading page 0 replaces the list with server data.
                                        // openRunningFirstTrip then opens tracking for the accepted trip
                                        // if it comes first.
                                        FilterAllDriverTrips(0, "", true);
                                    } else if (object.getString("status").equals("false")) {
                                        // The server key is the literal "error code", with a
                                        // space.
                                        String errorCode = object.getString("error code");
                                        // ErrorCode = 23 mean user cancel the booking so show alert message as user cancel
                                        if (errorCode.equals("23")) {
                                            Toast.makeText(DriverTripActivity.this, getResources().getString(R.string.cancelbyuser), Toast.LENGTH_LONG).show();
                                        } else {
                                            Common.showMkError(DriverTripActivity.this, object.getString("error code"));
                                        }
                                        // An "Inactive" account clears every stored preference,
                                        // including the driver id and the saved filter choices.
                                        if (object.has("Isactive")) {
                                            if (object.getString("Isactive").equals("Inactive")) {
                                                SharedPreferences.Editor editor = preferences.edit();
                                                editor.clear();
                                                editor.commit();
                                            }
                                        }
                                    }

                                } catch (JSONException e1) {
                                    // A malformed reply is only printed; the list and preferences
                                    // stay as they were.
                                    e1.printStackTrace();

                                }
                            } else {
                                // A non-null exception means the request itself failed, so result
                                // is not read.
                                Common.ShowHttpErrorMessage(DriverTripActivity.this, e.getMessage());
                            }
                        }
                    });

        }
    }


    /**
     * Makes a checkbox and its whole row toggle together. The key "all" flips all five boxes as
     * one, and any other key recomputes the "all" box from the four status boxes. The key is only
     * compared with "all".
     */
    public void CheckBoxChecked(RelativeLayout layout, final CheckBox box, final String key) {

        box.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("checkAllClick", "checkAllClick = " + allChecked + "==" + allChecked);
                // allChecked is read instead of chkAll.isChecked() because the box has already
                // flipped itself when the click listener runs. Example: allChecked false, tap
                // "all", so the else branch checks all five boxes and sets allChecked true.
                if (key.equals("all")) {
                    if (allChecked) {
                        dialogBinding.chkAll.setChecked(false);
                        dialogBinding.chkPenBook.setChecked(false);
                        dialogBinding.chkComBook.setChecked(false);
                        dialogBinding.chkDrvCan.setChecked(false);
                        dialogBinding.chkAcpBook.setChecked(false);
                        allChecked = false;
                    } else {
                        dialogBinding.chkAll.setChecked(true);
                        dialogBinding.chkPenBook.setChecked(true);
                        dialogBinding.chkComBook.setChecked(true);
                        dialogBinding.chkDrvCan.setChecked(true);
                        dialogBinding.chkAcpBook.setChecked(true);
                        allChecked = true;
                    }
                } else {
                    // Example: pending, completed and driver-cancel checked but accepted
                    // unchecked, so "all" is cleared and allChecked becomes false.
                    if (dialogBinding.chkPenBook.isChecked() && dialogBinding.chkComBook.isChecked() && dialogBinding.chkDrvCan.isChecked() && dialogBinding.chkAcpBook.isChecked()) {
                        dialogBinding.chkAll.setChecked(true);
                        allChecked = true;
                    } else {
                        dialogBinding.chkAll.setChecked(false);
                        allChecked = false;
                    }
                }
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Row taps flip the box by hand, and setChecked does not fire the box's click
                // listener, so the same "all" logic is repeated here.
                if (box.isChecked()) {
                    box.setChecked(false);
                } else {
                    box.setChecked(true);
                }
                Log.d("checkAllClick", "checkAllClick = " + allChecked + "==" + allChecked);
                if (key.equals("all")) {
                    if (allChecked) {
                        dialogBinding.chkAll.setChecked(false);
                        dialogBinding.chkPenBook.setChecked(false);
                        dialogBinding.chkComBook.setChecked(false);
                        dialogBinding.chkDrvCan.setChecked(false);
                        dialogBinding.chkAcpBook.setChecked(false);
                        allChecked = false;
                    } else {
                        dialogBinding.chkAll.setChecked(true);
                        dialogBinding.chkPenBook.setChecked(true);
                        dialogBinding.chkComBook.setChecked(true);
                        dialogBinding.chkDrvCan.setChecked(true);
                        dialogBinding.chkAcpBook.setChecked(true);
                        allChecked = true;
                    }
                } else {
                    if (dialogBinding.chkPenBook.isChecked() && dialogBinding.chkComBook.isChecked() && dialogBinding.chkDrvCan.isChecked() && dialogBinding.chkAcpBook.isChecked()) {
                        dialogBinding.chkAll.setChecked(true);
                        allChecked = true;
                    } else {
                        dialogBinding.chkAll.setChecked(false);
                        allChecked = false;
                    }
                }
            }
        });

    }


    /**
     * loads the driver's trips from the server, using the current filter string
     */

    public void FilterAllDriverTrips(final int off, String method, boolean isRecreate) {

        // A new list is needed for page 0 because the adapter built below takes this list; later
        // offsets append to the list the existing adapter already holds.
        if (off == 0) {
            trips = new ArrayList<>();
        }
        // Any non-empty filter gets ",0" appended before sending. Example: "1,3" is sent as
        // "1,3,0"; an empty filter is sent as "".
        if (filterString.length() > 0) {
            filterString = filterString + ",0";
        }

        String url = Url.DriverFilterTripUrl;


        // Sends the filter, the page offset as text and the shared Common.lat and Common.lon as
        // form body parameters.
        Ion.with(DriverTripActivity.this).load(url).setBodyParameter("app_token", Common.AppToken).setBodyParameter("filter", filterString).setBodyParameter("off", String.valueOf(off))
                .setBodyParameter("lat", String.valueOf(Common.lat))
                .setBodyParameter("lon", String.valueOf(Common.lon)).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                Log.e("load_trips result", "load_trips result = " + result + "==" + e);
                // The loader, refresh spinner and list interaction are all restored first,
                // whatever the outcome.
                loader.cancel();
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.setClickable(true);
                recyclerView.setEnabled(true);
                if (e == null) {
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        Log.d("loadTripsUrl", "loadTripsUrl two= " + object);
                        if (object.getString("status").equals("success")) {


                            // all_trip is read as a string and parsed again as an array. A missing
                            // required key throws JSONException, which skips the rest of the loop
                            // and the list update, leaving trips filled only up to that row.
                            JSONArray tripArray = new JSONArray(object.getString("all_trip"));
                            for (int i = 0; i < tripArray.length(); i++) {
                                JSONObject tripObject = tripArray.getJSONObject(i);
                                DriverAllTripFeed trip = new DriverAllTripFeed();
                                trip.setId(tripObject.getString("id"));
                                trip.setDriverFlag(tripObject.getString("driver_flag"));
                                trip.setDropArea(tripObject.getString("drop_area"));
                                trip.setPickupArea(tripObject.getString("pickup_area"));
                                trip.setCarType(tripObject.getString("car_type"));
                                trip.setPickupDateTime(tripObject.getString("pickup_date_time"));
                                trip.setAmount(tripObject.getString("amount"));
                                trip.setCarIcon(tripObject.getString("icon"));
                                trip.setKm(tripObject.getString("km"));
                                trip.setUserDetail(tripObject.getString("user_detail"));

                                trip.setStatus(tripObject.getString("status"));
                                trip.setStartTime(tripObject.getString("start_time"));
                                trip.setEndTime(tripObject.getString("end_time"));
                                trip.setServerTime(tripObject.getString("server_time"));
                                trip.setApproxTime(tripObject.getString("approx_time"));
                                trip.setPerMinuteRate(tripObject.getString("per_minute_rate"));
                                trip.setPickupLat(tripObject.getString("pickup_lat"));
                                trip.setPickupLongs(tripObject.getString("pickup_longs"));
                                trip.setComment(tripObject.getString("comment"));
                                trip.setDropLat(tripObject.getString("drop_lat"));
                                trip.setDropLongs(tripObject.getString("drop_longs"));
                                trip.setPaymentType(tripObject.getString("payment_type"));
                                trip.setUserDetail(tripObject.getString("user_detail"));

                                // Both has() checks run because a non-short-circuit & is used; the
                                // second drop point is set only when both coordinates exist, and
                                // drop_area2 is then required.
                                if (tripObject.has("droplat2") & tripObject.has("droplong2")) {

                                    trip.setDropLat2(tripObject.getString("droplat2"));
                                    trip.setDropLng2(tripObject.getString("droplong2"));
                                    trip.setDropArea2(tripObject.getString("drop_area2"));

                                }

                                // payment_status is optional and falls back to an empty string.
                                trip.setPaymentStatus(tripObject.has("payment_status") ? tripObject.getString("payment_status") : "");
                                trips.add(trip);
                            }
                            Log.d("loadTripsUrl", "loadTripsUrl three= " + trips.size());

                            // An empty first page shows the no-record layout in place of the list.
                            if (trips != null && trips.size() > 0) {

                                // The adapter is created only for a non-empty page 0; later pages
                                // call updateItems on the adapter from the last page-0 load.
                                if (off == 0) {
                                    recycleViewLayout.setVisibility(View.VISIBLE);
                                    noRecordLayout.setVisibility(View.GONE);
                                    adapter = new DriverAllTripAdapter(DriverTripActivity.this, trips, false, savedInstanceState);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setOnAllTripItemClickListener(DriverTripActivity.this);
                                    swipeRefreshLayout.setRefreshing(false);

                                }
                                adapter.updateItems();

                                swipeRefreshLayout.setEnabled(true);
                            } else if (off == 0) {
                                recycleViewLayout.setVisibility(View.GONE);
                                noRecordLayout.setVisibility(View.VISIBLE);
                            }

                        } else if (object.getString("status").equals("false")) {
                            Common.showMkError(DriverTripActivity.this, object.getString("error code"));

                            if (object.has("Isactive")) {
                                if (object.getString("Isactive").equals("Inactive")) {
                                    // Shows this fixed message, then after 2500 ms restarts the
                                    // app at SplashActivity.
                                    Common.showMkError(DriverTripActivity.this, "\u062e\u0637\u0627\u06cc \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u067e\u06cc\u0634 \u0627\u0645\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f");

                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(DriverTripActivity.this, SplashActivity.class);
                                            // CLEAR_TASK together with NEW_TASK-less flags plus
                                            // finish() keeps back navigation from returning to
                                            // this list.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 2500);
                                }
                            }

                        } else {
                            Toast.makeText(DriverTripActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // openRunningFirstTrip runs after any reply without a network error, including
                    // a "false" status or a parse failure, and works on whatever trips holds then.
                    Log.d("GoTripDetail1", allTripFeed.toString());
                    openRunningFirstTrip();
                } else {
                    Common.ShowHttpErrorMessage(DriverTripActivity.this, e.getMessage());

                }
            }
        });

        // Cleared as soon as the request is queued, before the reply, so the next load starts from
        // an empty filter unless its caller rebuilds it.
        filterString = "";
    }


    /**
     * called when a trip in the list is tapped
     */

    @Override
    public void GoTripDetail(int position) {
        // The chosen trip goes into the static Common.driverAllTripFeed for the next screen.
        // Statuses "3", "7" and "8" open TrackTruckActivity, and any other status opens
        // DriverTripDetailActivity. Both get the list position as an int extra and the trip id.
        if (trips.size() > 0) {
            Intent intent;
            Common.driverAllTripFeed = trips.get(position);

            if (Common.driverAllTripFeed.getStatus().equals("3") || Common.driverAllTripFeed.getStatus().equals("7") || Common.driverAllTripFeed.getStatus().equals("8")) {
                intent = new Intent(DriverTripActivity.this, TrackTruckActivity.class);

            } else {
                intent = new Intent(DriverTripActivity.this, DriverTripDetailActivity.class);
            }

            intent.putExtra("position", position);
            intent.putExtra("id", Common.driverAllTripFeed.getId());
            startActivity(intent);
        }
    }

    /**
     * Looks only at the first trip; if its status is "3", "7" or "8" it opens TrackTruckActivity
     * directly. The extra named "position" carries the trip id string here, unlike GoTripDetail,
     * which puts an int position under that key.
     */
    public void openRunningFirstTrip() {
        Log.d("GoTripDetail1", trips.toString());
        if (trips.size() > 0) {
            Common.driverAllTripFeed = trips.get(0);
            if (Common.driverAllTripFeed.getStatus().equals("3") || Common.driverAllTripFeed.getStatus().equals("8") || Common.driverAllTripFeed.getStatus().equals("7")) {
                Common.driverAllTripFeed = trips.get(0);
                Intent intent = new Intent(DriverTripActivity.this, TrackTruckActivity.class);
                intent.putExtra("position", Common.driverAllTripFeed.getId());
                startActivity(intent);
            }
        }
    }


    /**
     * rejects the trip at the given position
     */

    @Override
    public void RejectCabBookin(int pos, final String status) {
        // An empty list is skipped; a position of -1 is treated as the first trip.
        if (trips.size() > 0) {
            Common.runtrip = 0;
            int position = pos;
            if (position == -1) {
                position = 0;
            }

            Log.e("position", "position = " + position);

            final DriverAllTripFeed trip = trips.get(position);

            // The "timer reject" path sends no driver_id and checks the server status before
            // updating preferences and the list. The other path sends driver_id and marks the trip
            // locally when the server answers "success", without refreshing the adapter.
            if (status.equals("timer reject")) {
                Ion.with(DriverTripActivity.this).load(Url.DriverRejectTripUrl)
                        .setBodyParameter("app_token", Common.AppToken)
                        .setBodyParameter("booking_id", trip.getId()).asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                Log.e("load_trips result", "load_trips result = " + result + "==" + e);
                                // Only this path closes the loader; RejectCabBookin never shows it
                                // itself.
                                loader.cancel();
                                if (e == null) {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        if (object.getString("status").equals("success")) {

                                            // Both statuses are committed before the row is
                                            // changed, so other screens reading them see the
                                            // rejection.
                                            preferences.edit().putString("booking_status", "Rejected").commit();


                                            preferences.edit().putString("driver_status", "free").commit();


                                            // Flag "2" and status "5" mark the row as rejected,
                                            // and updateItems redraws the list.
                                            trip.setDriverFlag("2");
                                            trip.setStatus("5");
                                            adapter.updateItems();
                                        } else if (object.getString("status").equals("false")) {
                                            Common.showMkError(DriverTripActivity.this, object.getString("error code"));

                                            if (object.has("Isactive")) {
                                                // An "Inactive" account clears all stored
                                                // preferences, as in AcceptCabBookin.
                                                if (object.getString("Isactive").equals("Inactive")) {
                                                    SharedPreferences.Editor editor = preferences.edit();
                                                    editor.clear();
                                                    editor.commit();
                                                }
                                            }

                                        }

                                    } catch (JSONException e1) {
                                        e1.printStackTrace();

                                    }
                                } else {
                                    Common.ShowHttpErrorMessage(DriverTripActivity.this, e.getMessage());

                                }
                            }
                        });
            } else {
                Ion.with(DriverTripActivity.this).load(Url.DriverRejectTripUrl)
                        .setBodyParameter("app_token", Common.AppToken)
                        .setBodyParameter("booking_id", trip.getId())
                        .setBodyParameter("driver_id", preferences.getString("id", "")).asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                Log.d("load_trips result", "load_trips result = " + result + "==" + e);
                                if (e == null) {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        if (object.getString("status").equals("success")) {
                                            trip.setDriverFlag("2");
                                            trip.setStatus("5");
                                        } else {
                                            Common.showMkError(DriverTripActivity.this, object.getString("error code"));
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                } else {
                                    Common.ShowHttpErrorMessage(DriverTripActivity.this, e.getMessage());
                                }
                            }
                        });

            }
        }
    }


    //on broadcast receiver to check internet available or not
    private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
        // Runs on each connectivity broadcast: with an active connected network it marks the
        // activity visible and reports it resumed to the application class, otherwise it marks it
        // hidden. It is registered in onCreate and unregistered in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                OkswissApplication.markActivityVisible();

                OkswissApplication.activityResumed(DriverTripActivity.this);
            } else {
                OkswissApplication.markActivityHidden();
            }
            Log.v("destroy_dismiss", "Destroying");
        }
    };


    /**
     * Mirrors the "all" checkbox. The click handlers change it, and onCreate sets it with the box.
     */
    boolean allChecked = false;

    /**
     * The custom "IN_APP_INTERNET_LOST" broadcast recreates the activity, which runs onCreate
     * again and reloads page 0 with the saved filter.
     */
    private BroadcastReceiver internetLostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DriverTripActivity.this.recreate();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: views and the loader must exist before the first load, whose
        // callback touches the loader, swipe layout and list.
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        binding = ActivityDriverTripBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Preferences must be loaded here because the filter rebuild and the accept and reject
        // calls read them.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        recyclerView = findViewById(R.id.recycle_all_trip);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        backgroundLayout = findViewById(R.id.layout_background);
        noRecordLayout = findViewById(R.id.layout_no_recourd_found);
        recycleViewLayout = findViewById(R.id.layout_recycleview);

        loader = new LoaderView(this);
        Typeface.createFromAsset(getAssets(), getString(R.string.font_bold_opensans));
        regularTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_regular_opensans));

        // The same layout is used for both menu sides; left swipes are disabled, and the menu
        // opens from the right through layout_slidemenu.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.getRightMenuView();

        recyclerView = findViewById(R.id.recycle_all_trip);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recycleViewLayout = findViewById(R.id.layout_recycleview);
        AllTripLayoutManager = new LinearLayoutManager(DriverTripActivity.this);
        // The list uses a vertical LinearLayoutManager set once here; each page-0 load only swaps
        // the adapter.
        recyclerView.setLayoutManager(AllTripLayoutManager);


        // The loader is dismissed in the load callback, or at once when there is no network.
        loader.show();

        if (Common.isNetworkAvailable(DriverTripActivity.this)) {
            // Rebuilds filterString from the stored codes, each key holding its code when checked
            // and 4 otherwise. Example: pending 0 and completed 3, others 4, gives "0,3," trimmed
            // to "0,3", which FilterAllDriverTrips sends as "0,3,0". If all four match, the filter
            // is cleared so no filter is sent.
            if (preferences.getBoolean("setFilter", false)) {

                boolean chk = false;
                if (preferences.getInt("pending booking", 4) == 0) {
                    filterString = filterString + "0,";
                    chk = true;
                }
                if (preferences.getInt("accepted booking", 4) == 1) {
                    filterString = filterString + "1,";
                    chk = true;
                }
                if (preferences.getInt("driver cancel", 4) == 2) {
                    filterString = filterString + "2,";
                    chk = true;
                }
                if (preferences.getInt("completed booking", 4) == 3) {
                    filterString = filterString + "3,";
                    chk = true;
                }
                if (filterString.length() > 0) {
                    filterString = filterString.substring(0, filterString.length() - 1);

                }


                SharedPreferences.Editor editor = preferences.edit();
                // setFilter is rewritten to true only if at least one stored code matched, so
                // later loads skip the rebuild once nothing is selected.
                editor.putBoolean("setFilter", chk);
                editor.commit();

                if (preferences.getInt("pending booking", 4) == 0 && preferences.getInt("accepted booking", 4) == 1 && preferences.getInt("driver cancel", 4) == 2 && preferences.getInt("completed booking", 4) == 3) {
                    filterString = "";
                }


                FilterAllDriverTrips(0, "filter", false);
                filterString = "";
            } else {

                FilterAllDriverTrips(0, "", false);
            }
        } else {
            // Without a network no request is made; the loader is closed and pull-to-refresh stays
            // disabled until a later load succeeds and re-enables it.
            loader.cancel();
            Common.showInternetInfo(DriverTripActivity.this, "Network is not available");
            swipeRefreshLayout.setEnabled(false);
        }


        //back button click listener of trip activity layout
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //slidemenu click listener of trip activity layout
        Common.SlideMenuDesign(resideMenu, DriverTripActivity.this, "my trip");
        // The menu toggles between open and closed on each tap of this layout.
        layout_slidemenu = findViewById(R.id.layout_slidemenu);
        layout_slidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });

        // Refresh repeats the onCreate filter rebuild and reloads page 0; the list is disabled
        // until the load callback re-enables it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                if (Common.isNetworkAvailable(DriverTripActivity.this)) {

                    recyclerView.setClickable(false);
                    recyclerView.setEnabled(false);


                    if (preferences.getBoolean("setFilter", false)) {

                        boolean chk = false;
                        if (preferences.getInt("pending booking", 4) == 0) {
                            filterString = filterString + "0,";
                            chk = true;
                        }
                        if (preferences.getInt("accepted booking", 4) == 1) {
                            filterString = filterString + "1,";
                            chk = true;
                        }
                        if (preferences.getInt("driver cancel", 4) == 2) {
                            filterString = filterString + "2,";
                            chk = true;
                        }
                        if (preferences.getInt("completed booking", 4) == 3) {
                            filterString = filterString + "3,";
                            chk = true;
                        }
                        if (filterString.length() > 0) {
                            filterString = filterString.substring(0, filterString.length() - 1);

                        }


                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("setFilter", chk);
                        editor.commit();

                        if (preferences.getInt("pending booking", 4) == 0 && preferences.getInt("accepted booking", 4) == 1 && preferences.getInt("driver cancel", 4) == 2 && preferences.getInt("completed booking", 4) == 3) {
                            filterString = "";
                        }


                        FilterAllDriverTrips(0, "", true);
                        filterString = "";
                    } else {

                        FilterAllDriverTrips(0, "", true);
                    }
                } else {
                    // Offline refresh makes no request, so the list and spinner are restored here.
                    recyclerView.setClickable(true);
                    recyclerView.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    Common.showInternetInfo(DriverTripActivity.this, "Network is not available");
                }
            }
        });

        //Object to bind "all_trip_filter_dialog.xml" file to display dialog when click on filter icon at trip activity layout
        dialogBinding = AllTripFilterDialogBinding.inflate(getLayoutInflater(), null, false);
        // The dialog is built once and reused, so its checkbox states persist between showings.
        AlertDialog.Builder filterDialogBuilder = new AlertDialog.Builder(this);
        filterDialogBuilder.setView(dialogBinding.getRoot());
        filterDialog = filterDialogBuilder.create();
        // A transparent window background lets the dialog layout's own background show, with the
        // AlertDialogAnimation style for opening and closing.
        filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimation;

        //filter icon click listener of trip activity layout
        binding.imgFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                filterDialog.show();

            }
        });

        //apply the regular font to the dialog texts
        dialogBinding.txtAll.setTypeface(regularTypeface);
        dialogBinding.txtPendingBooking.setTypeface(regularTypeface);
        dialogBinding.txtAcceptBooking.setTypeface(regularTypeface);
        dialogBinding.txtDrvCan.setTypeface(regularTypeface);
        dialogBinding.txtComBook.setTypeface(regularTypeface);

        dialogBinding.txtApplyPopup.setTypeface(regularTypeface);
        dialogBinding.txtApplyPopup.setTypeface(regularTypeface);
        dialogBinding.txtCancelPopup.setTypeface(regularTypeface);

        // Each row and its checkbox are wired with their key; only "all" gets the select-all
        // behaviour.
        CheckBoxChecked(dialogBinding.layoutAllCheck, dialogBinding.chkAll, "all");
        CheckBoxChecked(dialogBinding.layourPenBookCheck, dialogBinding.chkPenBook, "pending booking");
        CheckBoxChecked(dialogBinding.layoutAcpBookCheck, dialogBinding.chkAcpBook, "accept booking");
        CheckBoxChecked(dialogBinding.layoutComBookCheck, dialogBinding.chkComBook, "completed booking");
        CheckBoxChecked(dialogBinding.layoutDrvRejectCheck, dialogBinding.chkDrvCan, "driver cancel");

        // Restores the boxes from stored codes. setChecked fires no click listener, so allChecked
        // is set separately below when all four match.
        if (preferences.getInt("pending booking", 4) == 0)
            dialogBinding.chkPenBook.setChecked(true);
        if (preferences.getInt("accepted booking", 4) == 1)
            dialogBinding.chkAcpBook.setChecked(true);
        if (preferences.getInt("driver cancel", 4) == 2)
            dialogBinding.chkDrvCan.setChecked(true);
        if (preferences.getInt("completed booking", 4) == 3)
            dialogBinding.chkComBook.setChecked(true);

        if (preferences.getInt("pending booking", 4) == 0 && preferences.getInt("accepted booking", 4) == 1 && preferences.getInt("driver cancel", 4) == 2 && preferences.getInt("completed booking", 4) == 3) {
            dialogBinding.chkAll.setChecked(true);
            allChecked = true;
        }


        // Closing or cancelling discards nothing and saves nothing; the boxes keep their state for
        // the next showing.
        dialogBinding.imgCloseIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backgroundLayout.setVisibility(View.GONE);

                filterDialog.cancel();
            }
        });

        dialogBinding.layoutCalcel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backgroundLayout.setVisibility(View.GONE);

                filterDialog.cancel();

            }
        });

        // Apply stores each box as its code or 4, builds filterString, trims the trailing comma,
        // saves setFilter, and reloads page 0. Example: pending and accepted checked gives "0,1,"
        // then "0,1", sent as "0,1,0". With no box checked, setFilter becomes false and no filter
        // is sent.
        dialogBinding.layoutApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backgroundLayout.setVisibility(View.GONE);


                filterDialog.cancel();

                boolean chk = false;

                SharedPreferences.Editor editor = preferences.edit();
                if (dialogBinding.chkPenBook.isChecked()) {
                    filterString = filterString + "0,";

                    editor.putInt("pending booking", 0);

                    chk = true;
                } else {
                    editor.putInt("pending booking", 4);
                }
                editor.commit();

                editor = preferences.edit();
                if (dialogBinding.chkAcpBook.isChecked()) {
                    filterString = filterString + "1,";

                    editor.putInt("accepted booking", 1);

                    chk = true;
                } else {
                    editor.putInt("accepted booking", 4);
                }

                editor.commit();

                editor = preferences.edit();
                if (dialogBinding.chkDrvCan.isChecked()) {

                    filterString = filterString + "2,";

                    editor.putInt("driver cancel", 2);

                    chk = true;
                } else {
                    editor.putInt("driver cancel", 4);
                }
                editor.commit();

                editor = preferences.edit();
                if (dialogBinding.chkComBook.isChecked()) {
                    filterString = filterString + "3,";

                    editor.putInt("completed booking", 3);
                    chk = true;
                } else {
                    editor.putInt("completed booking", 4);
                }
                editor.commit();

                Log.d("FilterString", "FilterString = " + filterString);
                if (filterString.length() > 0) {
                    filterString = filterString.substring(0, filterString.length() - 1);

                }
                Log.d("FilterString", "FilterString = " + filterString);
                editor = preferences.edit();
                editor.putBoolean("setFilter", chk);
                editor.commit();


                // All four checked means every status is wanted, so the filter is cleared and the
                // request sends an empty filter.
                if (preferences.getInt("pending booking", 4) == 0 && preferences.getInt("accepted booking", 4) == 1 && preferences.getInt("driver cancel", 4) == 2 && preferences.getInt("completed booking", 4) == 3) {
                    filterString = "";
                }

                FilterAllDriverTrips(0, "filter", true);
                filterString = "";
            }
        });
        // Registered last, after the views it rebuilds through recreate(); unregistered in
        // onDestroy.
        registerReceiver(internetLostReceiver, new IntentFilter("IN_APP_INTERNET_LOST"));
    }

    @Override
    protected void onDestroy() {
        if (mConnReceiver != null) {
            // The connectivity receiver is created with the activity, so this unregisters the one
            // registered in onCreate.
            unregisterReceiver(mConnReceiver);
        }

        super.onDestroy();
        unregisterReceiver(internetLostReceiver);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the activity resumed to the application class on every resume. A pending
        // Common.profile_edit flag shows the profile success message once and is reset.
        OkswissApplication.activityResumed(this);
        if (Common.profile_edit == 1) {
            Common.showMkSucess(DriverTripActivity.this, getResources().getString(R.string.update_profile), "yes");
            Common.profile_edit = 0;
        }

        // A non-empty Common.BookingId triggers a page-0 reload; afterwards both BookingId and
        // ActionClick are cleared so the reload happens once.
        if (Common.BookingId != null && !Common.BookingId.equals("")) {


            if (Common.isNetworkAvailable(DriverTripActivity.this)) {
                Common.BookingId = "";

                recyclerView.setClickable(false);
                recyclerView.setEnabled(false);
                FilterAllDriverTrips(0, "", true);
            } else {
                recyclerView.setClickable(true);
                recyclerView.setEnabled(true);

                // The offline branch still starts a load; its failure is reported by the
                // callback's HTTP error message, next to the network notice shown here.
                FilterAllDriverTrips(0, "", true);
                Common.showInternetInfo(DriverTripActivity.this, "Network is not available");

            }

            Common.ActionClick = "";
            Common.BookingId = "";
        }
    }


    /**
     * Called by the adapter to fetch the next page with offset pos + 1, for example pos 0 requests
     * off 1. It rebuilds the same filter as onCreate so paging keeps the saved status selection,
     * and it shows no loader.
     */
    @Override
    public void scrollToLoad(int pos) {


        if (preferences.getBoolean("setFilter", false)) {
            boolean chk = false;
            if (preferences.getInt("pending booking", 4) == 0) {
                filterString = filterString + "0,";
                chk = true;
            }
            if (preferences.getInt("accepted booking", 4) == 1) {
                filterString = filterString + "1,";
                chk = true;
            }
            if (preferences.getInt("driver cancel", 4) == 2) {
                filterString = filterString + "2,";
                chk = true;
            }
            if (preferences.getInt("completed booking", 4) == 3) {
                filterString = filterString + "3,";
                chk = true;
            }
            if (filterString.length() > 0) {
                filterString = filterString.substring(0, filterString.length() - 1);

            }


            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("setFilter", chk);
            editor.commit();

            // As elsewhere, all four codes selected means no filter is sent.
            if (preferences.getInt("pending booking", 4) == 0 && preferences.getInt("accepted booking", 4) == 1 && preferences.getInt("driver cancel", 4) == 2 && preferences.getInt("completed booking", 4) == 3) {
                filterString = "";
            }


            FilterAllDriverTrips(pos + 1, "", true);
            filterString = "";
        } else {

            FilterAllDriverTrips(pos + 1, "", true);
        }

    }
}
