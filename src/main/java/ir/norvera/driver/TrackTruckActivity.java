/*
 * Shows a driver's active booking on a Neshan map and moves it through the arrived, begin-trip and
 * finished steps. Each step posts the app token and booking id to a server endpoint and switches
 * the action panels when the server confirms. The booking lives in the shared
 * Common.driverAllTripFeed object: onCreate reads it, DriverCall and getbookinfo change it in
 * place, and getbookinfo writes it back. getbookinfo is called by MarkerAdd's 10 second timer, by
 * the shared socket's "senddriver" event and by onActivityResult, and it compares each status with
 * lastStatus so cancellation or completion acts only on a change. onCreate's setup must finish
 * before MarkerAdd and socketupdate run; onDestroy stops the timer, the shared socket, location
 * updates, the sound player and the broadcast receiver.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import ir.norvera.driver.databinding.ActivityTrackTruckBinding;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.mapsdk.model.Marker;

public class TrackTruckActivity extends BaseActivity {
    private static final String TAG = "HomeBookFragmentTAG";
    TextView locationText;
    TextView remainingText;
    TextView coveredText;
    TextView pathText;
    TextView pickupAddressText;
    TextView dropAddressText;
    TextView usernameText;
    double currentLat, currentLng;
    boolean isTouched;
    ResideMenu resideMenu;
    RelativeLayout arrivedLayout, finishedLayout, beginTripLayout, userCallLayout;
    LinearLayout acceptedLayout;
    SharedPreferences prefs;
    int arrivedFlag, beginTripFlag;
    BroadcastReceiver receiver;
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * The same booking object held in Common.driverAllTripFeed; DriverCall and getbookinfo change
     * it in place and getbookinfo stores it back, so other code reading Common sees the latest
     * values.
     */
    DriverAllTripFeed tripFeed;
    String userMobile;
    private MediaPlayer soundPlayer;
    /**
     * Poll timer made in MarkerAdd; it is set to null once cancelled, and the end-of-trip branches
     * and onDestroy check that before cancelling.
     */
    private Timer timer;
    /**
     * Gathers pickup, drop, second-drop and driver positions. Only MarkerAdd's pickup block builds
     * it, and at that moment it holds the pickup alone.
     */
    LatLngBounds.Builder boundsBuilder;
    /**
     * Null until the first location update in MarkerAdd adds it to the map; later updates only
     * move it.
     */
    Marker locationMarker;
    /**
     * Kept so getbookinfo can remove the previous second-drop marker before adding a new one,
     * leaving one on the map.
     */
    private Marker secondDropMarker = null;
    /**
     * Last status getbookinfo acted on; starting empty makes the first reply count as a change.
     */
    String lastStatus = "";
    LoaderView loader;
    private ActivityTrackTruckBinding binding;

    /**
     * Measures the diagonal between the southwest and northeast corners with
     * Location.distanceBetween, which writes meters into result[0], and compares it with the
     * limit. Example: corners at the same longitude and 0.001° of latitude apart are about 111 m
     * apart, so a 200 m limit returns true.
     */
    private boolean areBoundsTooSmall(LatLngBounds bounds, int minDistanceInMeter) {
        // calculating distance between two corners of bounds to decide if they are close or not
        float[] result = new float[1];
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, result);
        return result[0] < minDistanceInMeter;
    }



    /**
     * Posts the app token and booking id to Url. On a "success" reply it records type as the
     * booking's status: "7" stores "i have arrived" and shows the call and begin-trip panels, "8"
     * stores "begin trip" and leaves only the finish panel. Callers show the loader before
     * calling; the callback stops and dismisses it on every outcome.
     */
    public void DriverCall(String Url, String type) {
        Log.d("callFun", "callFun = " + Url);
        Ion.with(this)
                .load(Url)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", tripFeed.getId())
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onCompleted(Exception e, String result) {
                        loader.loaderObject().stop();
                        loader.loaderDismiss();
                        Log.d("callFun", "callFun = " + result);
                        // Network failure: a toast with the exception text, while the status and
                        // panels stay as they were.
                        if (e != null) {
                            Toast.makeText(TrackTruckActivity.this, "Login Error" + e.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Log.d("jsonObject", "jsonObject = " + jsonObject);
                                // Only a "success" reply changes state; for a type other than "7"
                                // or "8" the status is recorded but no panel changes.
                                if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                                    tripFeed.setStatus(type);
                                    if (type.equals("7")) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        // commit writes synchronously, so the stored status is in
                                        // place before the panels switch.
                                        editor.putString("booking_status", "i have arrived");
                                        editor.commit();
                                        acceptedLayout.setVisibility(LinearLayout.VISIBLE);
                                        arrivedLayout.setVisibility(RelativeLayout.GONE);
                                        userCallLayout.setVisibility(RelativeLayout.VISIBLE);
                                        beginTripLayout.setVisibility(RelativeLayout.VISIBLE);
                                        updateBookingStatus();
                                    } else if (type.equals("8")) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("booking_status", "begin trip");
                                        editor.commit();
                                        acceptedLayout.setVisibility(LinearLayout.GONE);
                                        arrivedLayout.setVisibility(RelativeLayout.GONE);
                                        userCallLayout.setVisibility(RelativeLayout.GONE);
                                        beginTripLayout.setVisibility(RelativeLayout.GONE);
                                        finishedLayout.setVisibility(RelativeLayout.VISIBLE);
                                        // The start time is taken when the server confirms, not
                                        // when the driver taps.
                                        tripFeed.setStartRideTime(Common.getCurrentTime());
                                        updateBookingStatus();
                                    }

                                } else if (jsonObject.getString("status").equals("false")) {
                                    Common.showMkError(TrackTruckActivity.this, jsonObject.getString("error code"));

                                    // An "Inactive" flag clears every stored preference, not only
                                    // the booking keys.
                                    if (jsonObject.has("Isactive") && jsonObject.getString("Isactive").equals("Inactive")) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.clear();
                                        editor.commit();

                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                            }
                                        }, 2500);
                                    }

                                }
                            } catch (Exception se) {
                                se.printStackTrace();
                            }
                        }

                    }
                });
    }

    /**
     * cancel_trip, here and on DriverTripDetailActivity: DriverTripCancelUrl for the booking, then
     * HomeActivity2 in place of the activity.
     */
    static void cancelTrip(final Activity activity, String bookingId) {
        Ion.with(activity)
                .load(Url.DriverTripCancelUrl)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", bookingId)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("DriverTripCancelUrlr", "DriverTripCancelUrl = " + result+"=="+e);
                        try {
                            // After a failed request result is null, String.valueOf turns it into
                            // "null", and parsing that throws JSONException, so the user sees
                            // nothing.
                            JSONObject driverJson = new JSONObject(String.valueOf(result));

                            String msg = "";
                            // This endpoint reports success as "true", unlike the "success"
                            // checked by the other calls here.
                            if (driverJson.getString("status").equals("true")) {
                                Intent intent = new Intent(activity, HomeActivity2.class);
                                // The flags aim to leave the home screen alone on the back stack;
                                // finish removes the calling screen as well.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                msg = "درخواست لغو شما قبول نشده است";
                                Common.ShowHttpErrorMessage(activity, msg);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens trip details for list position 0 with request code 1; on return onActivityResult
     * refreshes the booking whatever the result.
     */
    public void GoTripDetail() {
        Intent intent = new Intent(this, DriverTripDetailActivity.class);
        intent.putExtra("position", 0);
        startActivityForResult(intent, 1);
    }

    public void updateBookingStatus() {
    }

    /**
     * Adds pickup, drop and second-drop markers and starts continuous location updates for the
     * driver's marker when a drop point exists. It then starts the 10 second booking poll.
     * onCreate calls it once, after binding and tripFeed are set; coordinate strings must parse as
     * doubles.
     */
    public void MarkerAdd() {
        if (tripFeed.getPickupLat() != null && tripFeed.getPickupLongs() != null) {
            Log.d("checkReady", "getPickupLarLng = ");
            // The Neshan map takes its own LatLng type; the Google LatLng copies made below only
            // feed the bounds builder.
            org.neshan.common.model.LatLng latLngNeshan = new org.neshan.common.model.LatLng(Double.parseDouble(tripFeed.getPickupLat()), Double.parseDouble(tripFeed.getPickupLongs()));

            binding.map.addMarker(addMarker(latLngNeshan, R.drawable.pickup_location_icon, 40f));

            boundsBuilder.include(new LatLng(latLngNeshan.getLatitude(), latLngNeshan.getLongitude()));

            // build needs at least one included point, which the line above supplies.
            LatLngBounds bounds = boundsBuilder.build();
            org.neshan.common.model.LatLng camera = new org.neshan.common.model.LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude);
            // Centers on the bounds built so far, which is only the pickup; the second argument is
            // the camera animation duration.
            binding.map.moveCamera(camera, 1f);
        }

        if (tripFeed.getDropLat() != null && tripFeed.getDropLongs() != null) {
            Log.d("checkReady", "getDropLarLng = ");

            org.neshan.common.model.LatLng latLngNeshan = new org.neshan.common.model.LatLng(Double.parseDouble(tripFeed.getDropLat()), Double.parseDouble(tripFeed.getDropLongs()));

            binding.map.addMarker(addMarker(latLngNeshan, R.drawable.drop_location_icon, 40f));

            boundsBuilder.include(new LatLng(latLngNeshan.getLatitude(), latLngNeshan.getLongitude()));

            // keep the driver's own marker in step with location updates
            SmartLocation.with(this).location()
                    .start(location -> {
                        // Runs for each fix until onDestroy stops location updates, unlike
                        // onCreate's oneFix request, so currentLat and currentLng follow the
                        // driver.
                        currentLat = location.getLatitude();
                        currentLng = location.getLongitude();
                        Log.d("latitude", "latitude = " + currentLat + currentLng);


                        org.neshan.common.model.LatLng myLocation = new org.neshan.common.model.LatLng(currentLat, currentLng);

                        if (locationMarker == null) {
                            locationMarker = addMarker(myLocation, R.drawable.map_marker_standard, 20f);
                            binding.map.addMarker(locationMarker);
                        }else {
                            locationMarker.setLatLng(myLocation);
                        }

                        // Each fix adds a point, so the builder keeps growing while the screen is
                        // open.
                        boundsBuilder.include(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                    });
        }

        // A missing second drop may arrive as "0", "0.0", "" or "null"; any of these skips the
        // marker. getbookinfo repeats this test.
        if (tripFeed.getDropLat2() != null && !tripFeed.getDropLat2().equals("0") && !tripFeed.getDropLat2().equals("0.0") && !tripFeed.getDropLat2().isEmpty() && !tripFeed.getDropArea2().isEmpty() && !tripFeed.getDropLat2().equals("null")) {
            Log.d("checkReady", "getDropLarLng2 = " + tripFeed.getDropLat2());

            org.neshan.common.model.LatLng latLngNeshan = new org.neshan.common.model.LatLng(Double.parseDouble(tripFeed.getDropLat2()), Double.parseDouble(tripFeed.getDropLng2()));

            secondDropMarker = addMarker(latLngNeshan, R.drawable.drop_location_icon2, 40f);
            binding.map.addMarker(secondDropMarker);

            boundsBuilder.include(new LatLng(latLngNeshan.getLatitude(), latLngNeshan.getLongitude()));
        }

        try {
            // Made on the main thread, so runnables posted to it run there, while the TimerTask
            // itself runs on the Timer's own thread.
            final Handler handler = new Handler();
            timer = new Timer();
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            try {
                                // Any exception from starting a refresh is dropped, so one bad
                                // poll does not end the screen.
                                getbookinfo();

                            } catch (Exception e) {
                            }
                        }
                    });
                }
            };
            // First poll after 500 ms, then one every 10 000 ms until the timer is cancelled.
            timer.schedule(doAsynchronousTask, 500, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a high-priority notification on channel "statusbook" whose title and text embed
     * status. Id 0 means each call replaces the previous one. Any exception is printed and the
     * screen carries on.
     */
    void showStatusNotification(String status) {
        try {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "statusbook")
                    .setSmallIcon(R.drawable.car_vector)
                    .setContentTitle(status + "درخواست")
                    .setContentText("درخواست شما " + status + " شده است ")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification))
                    .setCategory(NotificationCompat.CATEGORY_CALL);

            mBuilder.build();
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel; creating one whose id already exists
            // leaves it unchanged, so repeated calls add nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("statusbook", "statusbook", NotificationManager.IMPORTANCE_DEFAULT);
                mNotificationManager.createNotificationChannel(notificationChannel);

            }


            mNotificationManager.notify(0, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands super a ViewPump-wrapped context, so ViewPump's interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    void handleActivityResult(int requestCode) {

    }

    /**
     * Fetches the booking from GetBooks and copies the first entry of book.all_trip into tripFeed.
     * It then refreshes the fare, the comment and the second drop, and reacts to status changes:
     * 4, 5 or 6 and 9 stop the poll and return to the home screen. The timer, the socket and
     * onActivityResult all call it, so requests may overlap.
     */
    public void getbookinfo() {

        Ion.with(this)
                .load(Url.GetBooks)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", tripFeed.getId())
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Failure or empty reply is only logged; the next poll tries again.
                        if (e != null || result == null) {
                            Log.i(TAG, "accept book _error: " + e);
                        } else {
                            Log.e("GetTrips", String.valueOf(result));
                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                if (jsonObject.getString("status").equals("success")) {
                                    ArrayList<DriverAllTripFeed> allTrips = new ArrayList<>();

                                    JSONObject bookObject = jsonObject.getJSONObject("book");
                                    JSONArray allTripArray = bookObject.getJSONArray("all_trip");
                                    // Only the first trip is read; an empty array throws and ends
                                    // in the catch.
                                    final JSONObject tripObject = allTripArray.getJSONObject(0);
                                    {
                                        // getString throws on a missing key, so a reply lacking
                                        // one of these keeps the values already set and skips
                                        // everything after it.
                                        tripFeed.setKm(tripObject.getString("km"));
                                        tripFeed.setAmount(tripObject.getString("amount"));
                                        tripFeed.setStatus(tripObject.getString("status"));
                                        tripFeed.setPaymentType(tripObject.getString("payment_type"));
                                        tripFeed.setComment(tripObject.getString("comment"));
                                        // & evaluates both has checks but gives the same result as
                                        // &&; drop_area2 is then read too and must be present.
                                        if (tripObject.has("droplat2") & tripObject.has("droplong2")) {
                                            tripFeed.setDropLat2(tripObject.getString("droplat2"));
                                            tripFeed.setDropLng2(tripObject.getString("droplong2"));
                                            tripFeed.setDropArea2(tripObject.getString("drop_area2"));
                                        }
                                        if (tripObject.has("payment_status")) {
                                            tripFeed.setPaymentStatus(tripObject.getString("payment_status"));
                                        } else {
                                            tripFeed.setPaymentStatus("");
                                        }


                                        // Publishes the updated object; normally it is the same
                                        // instance onCreate took from Common.
                                        Common.driverAllTripFeed = tripFeed;

                                        String payment = "";

                                        // Any payment type other than "cash" is labelled as
                                        // online.
                                        if (tripFeed.getPaymentType().equals("cash")) {
                                            payment = "نقدی";
                                        } else {
                                            payment = "آنلاین";
                                        }


                                        remainingText.setText(tripFeed.getAmount() + " " + getResources().getString(R.string.money_txt) + " - " + payment);
                                        pathText.setText(tripFeed.getComment());


                                        // Same test as in MarkerAdd; when it passes, every poll
                                        // replaces the second-drop marker and shows its address,
                                        // so a changed second drop reaches the map.
                                        if (tripFeed.getDropLat2() != null && !tripFeed.getDropLat2().equals("0") && !tripFeed.getDropLat2().equals("0.0") && !tripFeed.getDropLat2().isEmpty() && !tripFeed.getDropArea2().isEmpty() && !tripFeed.getDropLat2().equals("null")) {
                                            Log.d("checkReady", "getDropLarLng2 = ");
                                            if (secondDropMarker != null) {
                                                binding.map.removeMarker(secondDropMarker);
                                            }
                                            TextView txtDropAdd2 = findViewById(R.id.txt_drop2_address);
                                            txtDropAdd2.setVisibility(View.VISIBLE);
                                            txtDropAdd2.setText("مقصد2:" + tripFeed.getDropArea2());

                                            org.neshan.common.model.LatLng latLngNeshan = new org.neshan.common.model.LatLng(Double.parseDouble(tripFeed.getDropLat2()), Double.parseDouble(tripFeed.getDropLng2()));

                                            if (secondDropMarker != null) {
                                                binding.map.removeMarker(secondDropMarker);
                                            }
                                            secondDropMarker = addMarker(latLngNeshan, R.drawable.drop_location_icon2, 40f);
                                            binding.map.addMarker(secondDropMarker);

                                            boundsBuilder.include(new LatLng(latLngNeshan.getLatitude(), latLngNeshan.getLongitude()));
                                        }

                                        //status check
                                        String status = tripFeed.getStatus();
                                        Log.d("status", status);
                                        // Acts only when the status differs from the last one
                                        // handled. Example: replies "8", "8", "6" record the first
                                        // "8", skip the second, and run the cancellation branch
                                        // for "6".
                                        if (!lastStatus.equals(status)) {
                                            lastStatus = status;
                                            if (status.equals("7")) {

                                            } else if (status.equals("3")) {

                                            } else if (status.equals("8")) {

                                            } else if (status.equals("9")) {

                                            } else if (status.equals("1")) {

                                            } else if (status.equals("6") || status.equals("5") || status.equals("4")) {
                                                // Cancellation: sound, notification, message and
                                                // stopped polling, then after 1 s the home screen
                                                // replaces this one.
                                                soundPlayer.start();
                                                showStatusNotification("لغو");

                                                Common.showMkSucess(TrackTruckActivity.this, "درخواست شما لغو شده است.", "yes");

                                                // Cancelling here keeps any further poll from
                                                // starting during the 1 s delay.
                                                if (timer != null) {
                                                    timer.cancel();
                                                    timer = null;
                                                }


                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }, 1000);
                                            }

                                            // Completion: a message, then after 2.5 s the home
                                            // screen replaces this one; polling stops at once.
                                            if (status.equals("9")) {
                                                Common.showMkSucess(TrackTruckActivity.this, "درخواست شما تکمیل شده است.", "yes");
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }, 2500);
                                                if (timer != null) {
                                                    timer.cancel();
                                                    timer = null;
                                                }
                                            }
                                        }
                                    }


                                }
                            } catch (JSONException err) {
                                Log.i(TAG, "accept book _error 1 : " + err.getMessage());
                                err.printStackTrace();

                            }


                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the booking whatever the request or result code, so changes made in a child
        // screen show up here.
        getbookinfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup that needs the shared booking. If any step throws, for example because
        // Common.driverAllTripFeed is null, the driver goes to DriverTripActivity and the rest of
        // onCreate is skipped.
        try {
            binding = ActivityTrackTruckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // getbookinfo plays this on cancellation; onDestroy releases it.
            soundPlayer = MediaPlayer.create(this, R.raw.noti);
            soundPlayer.setLooping(false); // Set looping
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

            loader = new LoaderView(this);
            tripFeed = Common.driverAllTripFeed;

            boundsBuilder = new LatLngBounds.Builder();

            // Exposes the current booking id to other code through Common.
            Common.book_id = tripFeed.getId();

        } catch (Exception e) {
            Intent intent = new Intent(this, DriverTripActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            e.printStackTrace();
            return;
        }

        TextView dateTxtView = findViewById(R.id.txt_track_truck);
        TextView pointTxt = findViewById(R.id.txt_month);
        TextView addTxt = findViewById(R.id.txt_date);
        locationText = findViewById(R.id.txt_locaton);

        TextView pointTxtView = findViewById(R.id.txt_point_val);
        remainingText = findViewById(R.id.txt_remaining_val);
        // Both swipe directions are disabled below, so swiping never opens this menu.
        resideMenu = new ResideMenu(this,R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        Common.SlideMenuDesign(resideMenu, TrackTruckActivity.this, "all trip");

        coveredText = findViewById(R.id.txt_covered_val);
        coveredText.setText("0 " + getResources().getString(R.string.km));

        RelativeLayout footerAddressLayout = findViewById(R.id.layout_footer);
        final LinearLayout bookingDetailLayout = findViewById(R.id.layout_booking_detail);
        pickupAddressText = findViewById(R.id.txt_pickup_address);
        dropAddressText = findViewById(R.id.txt_drop_address);

        LinearLayout rootLayout = findViewById(R.id.layout_main_linear);
        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);
        // One fix centers the map on the driver at zoom 14 and turns on the map's own location
        // layer. config is called twice, with the high-accuracy params passed last.
        SmartLocation.with(this).location().config(LocationParams.BEST_EFFORT).config(builder.build()).oneFix()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        currentLat = location.getLatitude();
                        currentLng = location.getLongitude();

                        binding.map.setMyLocationEnabled(true);
                        org.neshan.common.model.LatLng latLngCenter = new org.neshan.common.model.LatLng(location.getLatitude(), location.getLongitude());

                        // Both zero durations move and zoom without animation.
                        binding.map.moveCamera(latLngCenter, 0f);
                        binding.map.setZoom(14f, 0f);


                    }
                });

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        View cancelTxt = findViewById(R.id.cancel_trip);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTrip(TrackTruckActivity.this, tripFeed.getId());
            }
        });

        pathText = findViewById(R.id.openpath);
        pathText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        acceptedLayout = findViewById(R.id.layout_accepted);
        arrivedLayout = findViewById(R.id.layout_arrived);
        // Reports status 7; the loader shown here is dismissed by DriverCall's callback.
        arrivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                arrivedFlag = 1;
                loader.show();
                DriverCall(Url.DriverArrivedTripUrl, "7");
            }
        });
        beginTripLayout = findViewById(R.id.layout_begin_trip);
        // Reports status 8; the panels change only when the server confirms.
        beginTripLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.show();

                DriverCall(Url.DriverOnTripUrl, "8");
                beginTripFlag = 1;

            }
        });

        userCallLayout = findViewById(R.id.layout_user_call);
        userCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Handler handler = new Handler();
                // Opens the dialer after 100 ms with the customer's number read further down in
                // onCreate; ACTION_DIAL lets the user place the call, so no call permission is
                // used. Failures are logged.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e("e", e.toString());
                        }
                    }
                }, 100);
            }
        });
        pickupAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First asks any app that handles geo: URIs, e.g. "geo:35.7,51.4". If none is
                // installed, ActivityNotFoundException falls back to driving directions on the
                // web.
                try {
                    Uri gmmIntentUri = Uri.parse("geo:" + tripFeed.getPickupLat() + "," + tripFeed.getPickupLongs());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + tripFeed.getPickupLat() + "," + tripFeed.getPickupLongs() + "&travelmode=driving");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                }
            }
        });

        // Same geo-then-web fallback, for the first drop point.
        dropAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri gmmIntentUri = Uri.parse("geo:" + tripFeed.getDropLat() + "," + tripFeed.getDropLongs());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + tripFeed.getDropLat() + "," + tripFeed.getDropLongs() + "&travelmode=driving");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                }
            }
        });

        final TextView dropAddressText2 = findViewById(R.id.txt_drop2_address);
        // The second drop address shows only when its area text is non-empty; getbookinfo may show
        // it later.
        if (!tripFeed.getDropArea2().isEmpty()) {
            dropAddressText2.setVisibility(View.VISIBLE);
            dropAddressText2.setText("مقصد2:" + tripFeed.getDropArea2());
        }

        // Same geo-then-web fallback, for the second drop point.
        dropAddressText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri gmmIntentUri = Uri.parse("geo:" + tripFeed.getDropLat2() + "," + tripFeed.getDropLng2());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + tripFeed.getDropLat2() + "," + tripFeed.getDropLng2() + "&travelmode=driving");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                }
            }
        });
        finishedLayout = findViewById(R.id.layout_finished);
        finishedLayout.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Reports completion with empty delay_reason and final_amount and allows up to one
                // hour for the reply.
                Ion.with(TrackTruckActivity.this)
                        .load(Url.DriverCompletedTripUrl)
                        .setTimeout(60 * 60 * 1000) // 1h
                        .setBodyParameter("app_token", Common.AppToken)
                        .setBodyParameter("booking_id", tripFeed.getId())
                        .setBodyParameter("delay_reason", "")
                        .setBodyParameter("final_amount", "")
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                loader.loaderObject().stop();
                                loader.loaderDismiss();
                                Log.d("DriverCompletedTripUrl", String.valueOf(result));
                                // The finish panel is hidden on any answer of the server, error
                                // included; after a network failure it stays for another try. Only
                                // onCreate with status "8", or a successful DriverCall with "8",
                                // shows it again; polling never does.
                                if (e == null) finishedLayout.setVisibility(RelativeLayout.GONE);

                                try {
                                    // A null result after a network failure makes this parse
                                    // throw, and the catch below prints it.
                                    JSONObject driverJson = new JSONObject(result);

                                    String msg = "";
                                    // Success clears the booking flags kept in preferences, marks
                                    // the driver free, resets Common.runtrip and Common.send_trip,
                                    // and returns to the home screen.
                                    if (driverJson.has("status") && driverJson.getString("status").equals("success")) {
                                        finishedLayout.setVisibility(RelativeLayout.GONE);
                                        prefs.edit().putBoolean("isBookingAccept", false).commit();


                                        prefs.edit().putString("booking_status", "finished").commit();
                                        Common.runtrip = 0;
                                        Common.send_trip = 0;

                                        prefs.edit().putString("driver_status", "free").commit();

                                        Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();



                                    }
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }
                        });

            }
        });

        try {

            // Seeds the driver position with the pickup until a location fix arrives; non-numeric
            // strings leave the previous values.
            currentLat = Double.parseDouble(tripFeed.getPickupLat());
            currentLng = Double.parseDouble(tripFeed.getPickupLongs());


        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }


        try {
            // The customer's details arrive as a JSON string; its "mobile" is the number the call
            // panel dials.
            if(tripFeed.getuserDetail() != null && !tripFeed.getuserDetail().equals("")) {
                try {
                    JSONObject userDetail = new JSONObject(tripFeed.getuserDetail());
                    userMobile = userDetail.getString("mobile");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
        }

        locationText.setText(tripFeed.getDropArea());
        pickupAddressText.setText("مبدا: " + tripFeed.getPickupArea());
        dropAddressText.setText("مقصد: " + tripFeed.getDropArea());
        String paymentType = "";
        // Same payment label rule as in getbookinfo.
        if (tripFeed.getPaymentType().equals("cash")) {
            paymentType = "نقدی";
        } else {
            paymentType = "آنلاین";
        }
        remainingText.setText(tripFeed.getAmount() + " " + getResources().getString(R.string.money_txt) + " - " + paymentType);
        pathText.setText(tripFeed.getComment());

        try {
            if(tripFeed.getuserDetail() != null && !tripFeed.getuserDetail().equals("")) {
                JSONObject userDetail = new JSONObject(tripFeed.getuserDetail());
                Log.d(TAG, "driverAllTripFeed.getuserDetail()" + tripFeed.getuserDetail());
                Log.d(TAG, "driverAllTripFeed.getuserDetail()" + userDetail.getString("name"));
                usernameText = findViewById(R.id.username);
                // Falls back to the username when the name is empty.
                if(userDetail.getString("name").equals("")) {
                    usernameText.setText(userDetail.getString("username"));
                }else {
                    usernameText.setText(userDetail.getString("name"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the action panels from the stored status, matching the "7" and "8" changes
        // DriverCall makes; any other status keeps the layout's own visibilities.
        if (tripFeed.getStatus().equals("1")) {
            acceptedLayout.setVisibility(LinearLayout.GONE);
        } else if (tripFeed.getStatus().equals("3")) {
            acceptedLayout.setVisibility(LinearLayout.VISIBLE);
            arrivedLayout.setVisibility(RelativeLayout.VISIBLE);
        } else if (tripFeed.getStatus().equals("7")) {
            acceptedLayout.setVisibility(LinearLayout.VISIBLE);
            arrivedLayout.setVisibility(RelativeLayout.GONE);
            beginTripLayout.setVisibility(RelativeLayout.VISIBLE);
        } else if (tripFeed.getStatus().equals("8")) {
            acceptedLayout.setVisibility(LinearLayout.GONE);
            arrivedLayout.setVisibility(RelativeLayout.GONE);
            userCallLayout.setVisibility(RelativeLayout.GONE);
            beginTripLayout.setVisibility(RelativeLayout.GONE);
            finishedLayout.setVisibility(RelativeLayout.VISIBLE);
        } else if (tripFeed.getStatus().equals("9") || tripFeed.getStatus().equals("6")) {
            acceptedLayout.setVisibility(LinearLayout.GONE);
            arrivedLayout.setVisibility(RelativeLayout.GONE);
            userCallLayout.setVisibility(RelativeLayout.GONE);
            beginTripLayout.setVisibility(RelativeLayout.GONE);
            finishedLayout.setVisibility(RelativeLayout.GONE);
        }

        // Returning false leaves the touch unconsumed, so the click listener below still runs.
        binding.imgBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouched = false;
                return false;
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.txtMoreOption.setOnClickListener(view -> {
            // The booking id must be numeric; Long.parseLong throws otherwise.
            MoreOptionActivity.sendIntent(TrackTruckActivity.this, Long.parseLong(Common.driverAllTripFeed.getId()));
        });

        // MarkerAdd needs the binding and tripFeed set above and starts polling; socketupdate then
        // adds server-pushed refreshes.
        MarkerAdd();
        socketupdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationText = null;
        remainingText = null;
        coveredText = null;
        pickupAddressText = null;
        dropAddressText = null;
        // Stops polling so no refresh starts after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The socket is shared through Common; nulling it makes the next socketupdate build and
        // register a new one.
        if (Common.socket_track != null) {
            Common.socket_track.disconnect();
            Common.socket_track = null;
        }
        // MarkerAdd's location updates and the status sound end with the screen.
        SmartLocation.with(this).location().stop();
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        // None is registered when onCreate's setup failed and finished the screen.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("TrackTruckActivity");
        // A new receiver is made on every resume, in place of the one before. Any
        // "TrackTruckActivity" broadcast sets the shared push flag to 1, and onDestroy unregisters
        // the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Common.is_pusnotification = 1;
            }
        };
        registerReceiver(receiver, filter);
    }


    /**
     * Builds the shared tracking socket once, registers this driver on each connect and refreshes
     * the booking on every "senddriver" event. If Common.socket_track already exists, nothing is
     * registered and only its connection state is logged. Any exception, such as a malformed
     * socket URL, is logged.
     */
    public void socketupdate() {

        try {

            if (Common.socket_track == null) {

                Common.socket_track = IO.socket(Url.socket_url);


                Common.socket_track.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                        JSONObject regobj = new JSONObject();
                        try {
                            // Empty driver id when none is stored.
                            String id = prefs.getString("id", "");

                            regobj.put("server_token", Url.NodeToken);
                            regobj.put("driver_token", Common.AppToken);
                            regobj.put("driver_id", id);
                            Log.e("Driver Status >>>", "socket emit " + Common.socket_track + " mSocket " + Common.socket_track + " mSocket.connected() " + Common.socket_track.connect());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        // Sent once the payload is built, even if a put failed.
                        Common.socket_track.emit("Driver Track Reg", regobj);
                        Log.e("emitobj", regobj.toString());
                        Common.socket_track.on("senddriver", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {

                                // The payload is cast only for logging; the refresh fetches its
                                // own data from the server.
                                JSONObject obj = (JSONObject) args[0];
                                Log.e("emitobj data", String.valueOf(obj));
                                getbookinfo();
                            }
                        });
                    }
                }).on("event", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                    }

                }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {

                    }
                });

                // Listeners are attached before connect, so the first connect event is seen.
                Common.socket_track.connect();
            } else {
                Log.d("node disconet", String.valueOf(Common.socket_track.connected()));
            }
        } catch (Exception ex) {
            Log.d("Exception node", ex.toString());
        }
    }
}
