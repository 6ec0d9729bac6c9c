/*
 * Runs the driver's home screen: a map, an online/offline toggle, a pager of nearby ride offers
 * and the wallet balance. getstart runs from onCreate, onRestart and onResume. It builds the
 * pager, asks for location access, takes a location fix, loads the balance and current trips and
 * checks the app version. While MyService runs, it also places the driver marker and fetches
 * offers. setService starts or stops MyService together with a periodic MyWorker and reports the
 * new status to the server. Offers fill the static bookList and the pager adapter in step, and
 * static fields let other classes clear offers or release the wake lock.
 */
package ir.norvera.driver;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import ir.norvera.driver.Adapter.ViewPager2Adapter;
import ir.norvera.driver.callback.BookListCallback;
import ir.norvera.driver.databinding.ActivityHome2Binding;
import ir.norvera.driver.databinding.DialogGpsBinding;
import ir.norvera.driver.fragment.HomeBookFragment;
import ir.norvera.driver.model.BookModel;
import ir.norvera.driver.service.MyService;
import ir.norvera.driver.service.MyWorker;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

public class HomeActivity2 extends BaseActivity {

    /**
     * Both coarse and fine location are requested together through ensurePermissions, and
     * checkPermission only takes a fix once both are granted.
     */
    private final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Passed to ensurePermissions, and matched again in handleActivityResult so that only this
     * request's result re-runs checkPermission.
     */
    private static final int LOCATION_REQUEST_CODE = 9843;
    /**
     * Static so that the static removebook can reach the views without an instance; it always
     * refers to the layout inflated by the most recently created HomeActivity2.
     */
    private static ActivityHome2Binding binding;

    private static final String TAG = "HomeActivity2TAG";

    /**
     * Only read in onCreate, to load the stored AppToken that every request below sends as
     * app_token.
     */
    private SharedPreferences userPref;

    /**
     * Kept in a field so that showGpsDialog can skip building a second dialog while one is already
     * showing.
     */
    private AlertDialog gpsDialog;
    /**
     * Created in initSideMenu. onBackPressed reads it, so onCreate must reach initSideMenu before
     * back is pressed.
     */
    private ResideMenu resideMenu;

    /**
     * Static and shared by every instance. Entries are added in the same loop that adds pager
     * fragments, so index i here is the book shown on pager page i; onPageSelected relies on that
     * to look up coordinates.
     */
    private static final ArrayList<BookModel> bookList = new ArrayList<>();
    /**
     * Replaced by a new adapter each time initViewPager runs, which happens on every getstart
     * call.
     */
    private ViewPager2Adapter adapter;
    /** Set when an answer has opened the trip screen, cleared in onResume. */
    private boolean tripOpened;

    /**
     * The driver marker is set by addDriverMarker. The pickup and destination markers are set when
     * a pager page is selected. removeAllMarker takes all three off the map but leaves the fields
     * set.
     */
    private Marker driverMarker, pickupMarker, destinationMarker;
    /**
     * Starts at Url.lat/Url.lng in onCreate and is replaced by each location fix. getBookRequests
     * sends it as the search position, so a request made before the first fix uses the default
     * point.
     */
    private LatLng latLng;

    /**
     * Static so that releaseWakelock, which is static, and other classes can reach the same
     * manager and lock without holding this activity.
     */
    public static PowerManager powerManager;
    public static PowerManager.WakeLock wakeLock;
    /**
     * Tag under which the partial wake lock is created in aquireWakeLock.
     */
    public static String globalId = "neworder";

    /**
     * Static so callers outside this activity can free the lock; caller is only appended to the
     * log line to show who released it.
     */
    public static void releaseWakelock(String caller) {
        Log.i("TAG", "wakelock released" + caller);
        try {
            // Any exception is swallowed. That covers a null wakeLock before the first acquire and
            // release of a lock that is no longer held, so calling this twice is harmless.
            wakeLock.release();
        } catch (Exception e) {
        }
    }

    /**
     * Holds the CPU awake and lets the screen appear over the lock screen. Called once from
     * onCreate, and the lock is kept until onDestroy releases it.
     */
    private void aquireWakeLock() {

        try {
            // Stored in the static field so other code can also create locks from the same
            // manager.
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            if (powerManager != null) {
                try {
                    // globalId is the tag the lock is reported under. The last newWakeLock result
                    // is the one that is acquired and later released, in onDestroy or before a
                    // new screen takes its own.
                    releaseWakelock("aquire");
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, globalId);
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, globalId);
                    // Acquired without a timeout, so the CPU stays awake until releaseWakelock
                    // runs.
                    wakeLock.acquire();
                    Log.i("TAG", "wakelock acquired");
                } catch (Exception e) {
                    Log.e("error", "wakelock exception");
                }

            }

            // From API 27 the activity flags replace the window flags, and the keyguard is asked
            // to dismiss itself. The callback only passes each outcome through to the default
            // handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
                KeyguardManager keyguardManager = ContextCompat.getSystemService(this, KeyguardManager.class);
                keyguardManager.requestDismissKeyguard(this,new KeyguardManager.KeyguardDismissCallback(){

                    @Override
                    public void onDismissCancelled() { super.onDismissCancelled(); }

                    @Override
                    public void onDismissError() { super.onDismissError(); }

                    @Override
                    public void onDismissSucceeded() { super.onDismissSucceeded(); }
                });
            } else {
                // Older releases get the same behaviour from window flags, plus full screen.
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes. With both permissions granted and location on, it takes a fix. With
     * permissions granted but location off, it shows a toast and then the GPS dialog. When
     * ensurePermissions returns false, it only shows the dialog, and the permission result later
     * comes back through handleActivityResult.
     */
    private void checkPermission() {
        if (ensurePermissions(locationPermissions, LOCATION_REQUEST_CODE)) {
            if (isLocationEnabled()) {
                getlocation();
                return;
            }
            toast(R.string.need_location_permission);
        }
        // Reached on both failure paths, so an active permission request and the GPS dialog can
        // appear together.
        showGpsDialog();
    }

    /**
     * Replaces the offer list with the server's answer for the current latLng and rings once per
     * offer. Called only from getstart, so offers refresh when the screen is created, restarted or
     * resumed.
     */
    private void getBookRequests() {
        /* Fetches nearby ride requests; only runs while the background service is on */
        try {
            // With the driver offline nothing is fetched; leftover markers are removed so the map
            // only shows the plain view.
            if (!MyService.isServiceRunning) {
                removeAllMarker();
                return;
            }
            // Without a network connection the user only gets an offline toast and the current
            // offers stay as they are.
            if (Common.isNetworkAvailable(this)) {
                Ion.with(this)
                        .load(Url.GetTrips)
                        .setBodyParameter("lat", String.valueOf(latLng.getLatitude()))
                        .setBodyParameter("lng", String.valueOf(latLng.getLongitude()))
                        .setBodyParameter("app_token", Common.AppToken)
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception ex, String result) {
                                Log.d(TAG, "onCompleted result = " + result);
                                try {
                                    // Cleared before parsing. If the request failed, result is
                                    // null, Gson returns null for a null string, and the isSuccess
                                    // call throws into the catch below, so a failed fetch leaves
                                    // no offers in bookList.
                                    bookList.clear();
                                    BookListCallback callback = new GsonBuilder().setPrettyPrinting().create()
                                            .fromJson(result, BookListCallback.class);
                                    if (callback.isSuccess()) {
                                        // Old markers and pages go before the new ones are added,
                                        // which keeps adapter pages and bookList indices aligned
                                        // from zero.
                                        removeAllMarker();
                                        adapter.clear();
                                        for (int i = 0; i < callback.books.size(); i++) {
                                            BookModel bookModel = callback.books.get(i);
                                            bookList.add(bookModel);
                                            adapter.addFragment(HomeBookFragment.newInstance(bookModel));
                                            // These steps run once per book, so the camera ends on
                                            // the last book's pickup point. With three offers the
                                            // chime is restarted three times and only the last
                                            // player keeps playing.
                                            binding.cardBooks.setVisibility(View.VISIBLE);
                                            binding.btnCancel.setVisibility(View.VISIBLE);
                                            binding.map.moveCamera(new LatLng(bookModel.lat, bookModel.lng), 0.25f);
                                            binding.map.setZoom(14, 0.25f);
                                            if (Common.soundPlayer != null) {
                                                // The previous shared player is stopped and released
                                                // before a new one is created, so only one player
                                                // exists at a time across screens.
                                                Common.soundPlayer.stop();
                                                Common.soundPlayer.release();
                                            }
                                            Common.soundPlayer = MediaPlayer.create(HomeActivity2.this, R.raw.timmer_mussic);
                                            Common.soundPlayer.setLooping(false);
                                            if (Common.soundPlayer != null) {
                                                Common.soundPlayer.start();
                                            }
                                        }
                                        // Thirty seconds after each successful answer, the offers
                                        // are cleared and hidden even if the driver has not acted.
                                        // The cancel button and removebook do the same clearing
                                        // earlier.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                bookList.clear();
                                                binding.btnCancel.setVisibility(View.GONE);
                                                binding.cardBooks.setVisibility(View.GONE);
                                                removeAllMarker();
                                                if (Common.soundPlayer != null) {
                                                    Common.soundPlayer.stop();
                                                }
                                            }
                                        }, 30000);
                                    } else {
                                        // A status of "0" adds one page built from an empty
                                        // BookModel but hides the card, so that page is never
                                        // seen. Any other failure only hides the cancel button and
                                        // markers, leaving the card as it was.
                                        if ("0".equals(callback.status)) {
                                            adapter.addFragment(HomeBookFragment.newInstance(new BookModel()));
                                            binding.cardBooks.setVisibility(View.GONE);
                                            binding.btnCancel.setVisibility(View.GONE);
                                            removeAllMarker();
                                            if (Common.soundPlayer != null) {
                                                Common.soundPlayer.stop();
                                            }
                                        } else {
                                            binding.btnCancel.setVisibility(View.GONE);
                                            removeAllMarker();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                toast(R.string.you_are_offline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the balance and the driver's current trips. A timeout of 1000*60*60 ms allows up to
     * one hour. When Count > 0, DriverTripActivity opens on the first trip, once each time home
     * comes to the front. This runs from onCreate, onResume, onPause and onActivityResult.
     */
    private void getUserInformation() {
        try {
            // The callback runs on the main thread, so it can touch binding and start activities
            // directly.
            Ion.with(HomeActivity2.this).
                    load(Url.UserHome).setTimeout(1000 * 60 * 60)
                    .setBodyParameter("app_token", Common.AppToken)
                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A failed request or an empty body leaves the balance text unchanged.
                            if (e == null && result != null) {
                                try {
                                    Log.d("driverhome", result);
                                    JSONObject jsonObject = new JSONObject(result);
                                    // splitPrice formats the raw balance for display and the toman
                                    // unit string is appended after a space.
                                    binding.txtBalance.setText(Common.splitPrice(jsonObject.get("balance").toString()) + " " + getString(R.string.toman));
                                    // Stored for other screens. If the value can't be read as an
                                    // int, the JSON exception skips the trip check below as well.
                                    Common.MoneyAmount = jsonObject.getInt("balance");
                                    // Any missing key in a row makes getString throw. The
                                    // exception is swallowed below, so no trip screen opens and no
                                    // error is shown. Only the first answer while home is in
                                    // front opens the trip screen, so the calls from onCreate,
                                    // onRestart, onResume and onPause open it once.
                                    if (jsonObject.getInt("Count") > 0 && !tripOpened
                                            && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                        ArrayList<DriverAllTripFeed> feeds = new ArrayList<>();
                                        JSONArray jsonArray = jsonObject.getJSONArray("all_trip");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject rowObject = jsonArray.getJSONObject(i);
                                            DriverAllTripFeed feed = new DriverAllTripFeed();
                                            feed.setId(rowObject.getString("id"));
                                            feed.setDriverFlag(rowObject.getString("driver_flag"));
                                            feed.setDropArea(rowObject.getString("drop_area"));
                                            feed.setPickupArea(rowObject.getString("pickup_area"));
                                            feed.setCarType(rowObject.getString("car_type"));
                                            feed.setPickupDateTime(rowObject.getString("pickup_date_time"));
                                            feed.setAmount(rowObject.getString("amount"));
                                            feed.setCarIcon(rowObject.getString("icon"));
                                            feed.setKm(rowObject.getString("km"));
                                            feed.setUserDetail(rowObject.getString("user_detail"));
                                            feed.setStatus(rowObject.getString("status"));
                                            feed.setStartTime(rowObject.getString("start_time"));
                                            feed.setEndTime(rowObject.getString("end_time"));
                                            feed.setServerTime(rowObject.getString("server_time"));
                                            feed.setApproxTime(rowObject.getString("approx_time"));
                                            feed.setPerMinuteRate(rowObject.getString("per_minute_rate"));
                                            feed.setPickupLat(rowObject.getString("pickup_lat"));
                                            feed.setPickupLongs(rowObject.getString("pickup_longs"));
                                            feed.setComment(rowObject.getString("comment"));
                                            feed.setDropLat(rowObject.getString("drop_lat"));
                                            feed.setDropLongs(rowObject.getString("drop_longs"));
                                            feed.setPaymentType(rowObject.getString("payment_type"));
                                            feed.setUserDetail(rowObject.getString("user_detail"));
                                            // The single & evaluates both has() calls. Both keys
                                            // must be present for the second drop-off to be read,
                                            // and drop_area2 is then required as well.
                                            if (rowObject.has("droplat2") & rowObject.has("droplong2")) {
                                                feed.setDropLat2(rowObject.getString("droplat2"));
                                                feed.setDropLng2(rowObject.getString("droplong2"));
                                                feed.setDropArea2(rowObject.getString("drop_area2"));
                                            }
                                            // Overwritten on every row, so after the loop it holds
                                            // the last row's id. With rows A and B, book_id is B
                                            // while driverAllTripFeed below is A.
                                            Common.book_id = rowObject.getString("id");
                                            // Unlike the other fields, payment_status is optional
                                            // and defaults to an empty string.
                                            feed.setPaymentStatus(rowObject.has("payment_status") ? rowObject.getString("payment_status") : "");
                                            feeds.add(feed);
                                        }
                                        // The shared timer is cancelled and dropped before the
                                        // trip screen opens, so that screen starts without one
                                        // still running.
                                        if (Common.timer != null) {
                                            Common.timer.cancel();
                                            Common.timer = null;
                                        }
                                        // Only the first trip is handed over, through the static
                                        // Common.driverAllTripFeed rather than the intent. The
                                        // "position" extra of 0 matches that choice.
                                        Common.driverAllTripFeed = feeds.get(0);
                                        Intent intent = new Intent(HomeActivity2.this, DriverTripActivity.class);
                                        intent.putExtra("position", 0);
                                        // Set before startActivity so that any answer arriving
                                        // while this screen is still resumed can't open a second
                                        // trip screen.
                                        tripOpened = true;
                                        startActivity(intent);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a single high-accuracy fix. When it arrives, it recentres the map at zoom 14 and
     * publishes the position both to latLng and, as strings, to Common.lat and Common.lon.
     * addDriverMarker later parses those strings.
     */
    private void getlocation() {
        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);

        try {
            SmartLocation.with(getApplicationContext()).location()
                    .config(LocationParams.BEST_EFFORT)
                    .config(builder.build())
                    .oneFix()
                    .start(new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            // The fix arrives asynchronously, so callers that read latLng right
                            // after this call still see the previous value.
                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            binding.map.moveCamera(latLng, 0.0f);
                            binding.map.setZoom(14, 0.0f);
                            Common.lat = String.valueOf(location.getLatitude());
                            Common.lon = String.valueOf(location.getLongitude());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The common start-up path. On first launch it runs twice, from onCreate and then onResume, so
     * the pager, location fix, balance request and version check are each repeated.
     */
    private void getstart() {
        try {
            // Must run before getBookRequests, which fills the adapter created here.
            initViewPager();
            // checkPermission may already call getlocation, so the next line can start a second
            // fix.
            checkPermission();
            getlocation();
            getUserInformation();
            checkAppVersion();
            // Restores the "on" look of the toggle and reloads offers when the service survived
            // while the screen was away.
            if (MyService.isServiceRunning) {
                addDriverMarker();
                binding.btnService.setBackgroundResource(R.drawable.btn_main);
                binding.btnService.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.btnService.setText(getString(R.string.service_on));
                getBookRequests();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Both swipe directions are disabled, so the menu only opens from the hamburger button, on the
     * right side. The same layout is passed for both sides.
     */
    private void initSideMenu() {
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);


        // Fills the menu items; the "home2" string identifies this screen to the shared menu
        // builder.
        Common.SlideMenuDesign(resideMenu, this, "home2");

        binding.imgHamber.setOnClickListener(v -> {
            if (resideMenu.isOpened()) {
                resideMenu.closeMenu();
            } else {
                resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
            }
        });
    }

    private void initViewPager() {
        try {
            // A new adapter replaces the old one on every getstart, dropping any offer pages until
            // the next fetch fills it.
            adapter = new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
            binding.viewPagerBooks.setAdapter(adapter);
            binding.viewPagerBooks.setUserInputEnabled(true);
            binding.viewPagerBooks.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Both markers are cleared only when a pickup marker exists, since the two are
                    // always added together below.
                    if (pickupMarker != null) {
                        binding.map.removeMarker(pickupMarker);
                        binding.map.removeMarker(destinationMarker);
                        pickupMarker = null;
                        destinationMarker = null;
                    }
                    // Folds a page index past the end of bookList back into range. With 3 books,
                    // page 3 becomes 3 % 2 = 1 and page 4 becomes 0. With one book, any page
                    // becomes 0. With no books, the get below throws.
                    if (position >= bookList.size() && bookList.size() > 1) {
                        position %= (bookList.size() - 1);
                    }
                    if (position >= bookList.size() && bookList.size() == 1) {
                        position = 0;
                    }
                    BookModel bookModel = bookList.get(position);
                    pickupMarker = addMarker(new LatLng(bookModel.lat, bookModel.lng),
                            R.drawable.pickup_location_icon, 40);
                    destinationMarker = addMarker(new LatLng(bookModel.dlat, bookModel.dlng),
                            R.drawable.drop_location_icon, 40);
                    binding.map.addMarker(pickupMarker);
                    binding.map.addMarker(destinationMarker);
                    // The bounds builder is used only to find the midpoint of pickup and drop-off;
                    // the zoom stays at a fixed 14.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(new com.google.android.gms.maps.model.LatLng(bookModel.lat, bookModel.lng));
                    builder.include(new com.google.android.gms.maps.model.LatLng(bookModel.dlat, bookModel.dlng));
                    LatLngBounds bounds = builder.build();
                    binding.map.moveCamera(new LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude), 0.25f);
                    binding.map.setZoom(14, 0.25f);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the toggle, the GPS settings shortcut, the cancel button and the recentre icon. The
     * cancel button starts hidden and is shown again when offers arrive.
     */
    private void listenerView() {
        try {
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnService.setOnClickListener(view -> setService());
            binding.permi.setOnClickListener(view -> {
                           startActivity(new Intent(HomeActivity2.this, GPSActivity.class));
            });
            binding.btnCancel.setOnClickListener(view -> {
                try {
                    // Cancelling does the same clearing as the 30-second timer in getBookRequests,
                    // but at once.
                    bookList.clear();
                    binding.cardBooks.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    removeAllMarker();
                    if (Common.soundPlayer != null) {
                        Common.soundPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try, so it is still wired if an earlier step threw.
        binding.iclocation.setOnClickListener(view -> getlocation());
    }

    /**
     * Each marker is checked for null separately, because the driver marker and the offer markers
     * are created at different times.
     */
    private void removeAllMarker() {
        try {
            if (driverMarker != null) {
                binding.map.removeMarker(driverMarker);
            }
            if (pickupMarker != null) {
                binding.map.removeMarker(pickupMarker);
            }
            if (destinationMarker != null) {
                binding.map.removeMarker(destinationMarker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so that other screens can close the offer card. It touches only the list and the two
     * views; markers and sound are left as they are.
     */
    public static void removebook() {
        bookList.clear();
        binding.cardBooks.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.GONE);
    }

    /**
     * Posts the push token with the app token. The answer is ignored, so a failed call is not
     * retried here.
     */
    private void sendRegistrationToServer(String token) {
        /* Sends the registration token to the server */
        Ion.with(this).load(Url.subscribeUrl).setTimeout(1000 * 60 * 60)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("token", token)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                    }
                });
    }

    /**
     * Toggles on the running flag of MyService, not on the button text. Going online starts the
     * service and worker and places the driver marker. Going offline stops them, clears markers
     * and hides offers. Either way the server is told "1" or "0".
     */
    private void setService() {
        try {
            String isOnline = "";
            if (!MyService.isServiceRunning) {
                isOnline = "1";
                binding.btnService.setBackgroundResource(R.drawable.btn_main);
                binding.btnService.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.btnService.setText(getString(R.string.service_on));
                startService();
                addDriverMarker();
            } else {
                isOnline = "0";
                binding.btnService.setBackgroundResource(R.drawable.btn_gray);
                binding.btnService.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.btnService.setText(getString(R.string.service_off));
                stopService();
                removeAllMarker();
                binding.cardBooks.setVisibility(View.GONE);
            }
            // Sent after the local change, so the server status is reported even if the service
            // start or stop above failed to take effect.
            activeGps(isOnline);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers to open the system location settings. Returns early if the previous dialog is still
     * on screen, so repeated permission checks don't stack dialogs.
     */
    private void showGpsDialog() {
        if (gpsDialog != null && gpsDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        DialogGpsBinding dialogBinding = DialogGpsBinding.inflate(getLayoutInflater(), null, false);
        dialogBuilder.setView(dialogBinding.getRoot());
        gpsDialog = dialogBuilder.create();
        // A transparent window background lets the inflated layout's own shape show through.
        gpsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gpsDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimation;
        gpsDialog.show();
        dialogBinding.txtNo.setOnClickListener(view -> gpsDialog.dismiss());
        dialogBinding.txtYes.setOnClickListener(view -> {
            gpsDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
    }

    /**
     * Called before super.onCreate so the window can appear over the lock screen and wake the
     * display from the first frame.
     */
    private void showWhenLockedAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Set in onCreate. stopService checks it for null because it may run before the field is set.
     */
    private WorkManager workManager;

    private Intent serviceIntent;
    /**
     * Unique name and tag of the periodic work, so start and stop refer to the same job.
     */
    String workerTag = "TaxiappStartMyServiceViaWorker";

    /**
     * Reports the online state to the server. id is "1" when going online and "0" when going
     * offline, and the answer or error is only logged.
     */
    public void activeGps(String id) {
        /*
         * This method indicates whether the driver is ready to receive the ride
         * Parameters :
         *  Driver_status : (0)Offline - (1)Online
         * */
        try {
            Ion.with(this).load(Url.updateNodeStatus).setTimeout(1000 * 60 * 60)
                    .setBodyParameter("app_token", Common.AppToken)
                    .setBodyParameter("driver_status", String.valueOf(id))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            Log.e("updateNodeStatus"," = "+result+"=="+e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the marker in two steps. The first uses the last stored Common.lat/Common.lon; if
     * either is empty or not a number, the parse throws and this step is skipped. The second takes
     * a fresh one-time fix and moves the marker again.
     */
    public void addDriverMarker() {
        try {
            this.latLng = new LatLng(Double.parseDouble(Common.lat), Double.parseDouble(Common.lon));
            if (driverMarker != null) {
                binding.map.removeMarker(driverMarker);
            }
            driverMarker = addMarker(this.latLng, R.drawable.map_marker_standard, 20);
            binding.map.addMarker(driverMarker);
            // Setting the position again right after adding keeps the marker on latLng.
            driverMarker.setLatLng(this.latLng);
            binding.map.moveCamera(this.latLng, 0f);
            binding.map.setZoom(14, 0.25f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);

        // Outside the try, so a failure to start location updates propagates to the caller;
        // setService and getstart both catch it.
        SmartLocation.with(getApplicationContext()).location()
                .config(LocationParams.BEST_EFFORT)
                .config(builder.build())
                .oneFix()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        try {
                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            // The old marker is removed before a new one is made, so repeated
                            // fixes leave one driver marker on the map.
                            if (driverMarker != null) {
                                binding.map.removeMarker(driverMarker);
                            }
                            driverMarker = addMarker(latLng, R.drawable.map_marker_standard, 20);
                            binding.map.addMarker(driverMarker);
                            driverMarker.setLatLng(latLng);
                            binding.map.moveCamera(latLng, 0f);
                            binding.map.setZoom(14, 0.25f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    void handleActivityResult(int code) {
        if (code == LOCATION_REQUEST_CODE) {
            checkPermission();
        }
    }

    /**
     * Compares the latest version in Common.appversion with the installed Url.appversion. With
     * installed 12 and latest 13, an update prompt appears after 10 seconds. A zero or non-numeric
     * value on either side shows nothing.
     */
    void checkAppVersion() {
        int latestVersion = 0;
        try {
            latestVersion = Integer.parseInt(Common.appversion);
            int installedVersion = Integer.parseInt(Url.appversion);
            if (latestVersion != 0 && installedVersion != 0) {
                if (installedVersion < latestVersion) {
                    // The delay lets the home screen settle first. If the activity is gone by
                    // then, showing the dialog throws and is caught inside run.
                    new Handler().postDelayed(new Runnable() {

                        public void run() {
                            try {
                                new AlertDialog.Builder(HomeActivity2.this).setMessage("نسخه جدید داریم براتون")
                                        .setPositiveButton("بروزکن", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                // The positive button opens Url.update with whatever
                                                // app handles that address; the negative button only
                                                // closes the dialog.
                                                intent.setData(Uri.parse(Url.update));
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("الان نه", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .create()
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 10000);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getUserInformation();
    }

    @Override
    public void onBackPressed() {
        if (resideMenu.isOpened()) {
            resideMenu.closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showWhenLockedAndTurnScreenOn();
        super.onCreate(savedInstanceState);
        try {
            this.latLng = new LatLng(Url.lat, Url.lng);
            serviceIntent = new Intent(this, MyService.class);
            aquireWakeLock();
            workManager = WorkManager.getInstance(this);
            binding = ActivityHome2Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The shared player is only created when none exists, so a player left from an earlier
            // screen is reused.
            if (Common.soundPlayer == null) {
                Common.soundPlayer  = MediaPlayer.create(this, R.raw.timmer_mussic);
                Common.soundPlayer.setLooping(false);
            }
            userPref = PreferenceManager.getDefaultSharedPreferences(this);
            // An empty string is used when no token is stored, and every request below still sends
            // it.
            Common.AppToken = userPref.getString("AppToken", "");
            binding.btnCancel.setVisibility(View.GONE);
            initSideMenu();
            listenerView();
            getstart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing here pairs with the acquire in onCreate; a lock already released elsewhere is
        // tolerated by releaseWakelock.
        super.onDestroy();
        releaseWakelock("onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        getUserInformation();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getstart();
    }

    @Override
    protected void onResume() {
        // Clearing the flag lets the next answer while in front open the trip screen again.
        super.onResume();
        tripOpened = false;
        getstart();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Hides the offer cancel button. If the service isn't already running, it starts MyService in
     * the foreground and schedules the backing worker.
     */
    public void startService() {
        Log.d("TAG", "startService called");
        try {
            binding.btnCancel.setVisibility(View.GONE);
            if (!MyService.isServiceRunning) {
                // startForegroundService is required from API 26 for a service started while the
                // app may go to the background; the service must then promote itself to the
                // foreground.
                ContextCompat.startForegroundService(this, serviceIntent);
                startServiceViaWorker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules MyWorker every 16 minutes, above the 15-minute minimum WorkManager allows. KEEP
     * leaves an existing job with this name untouched, so repeated calls don't add copies.
     */
    public void startServiceViaWorker() {
        try {
            Log.d("TAG", "startServiceViaWorker called");
            PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(
                    MyWorker.class, 16, TimeUnit.MINUTES)
                    .addTag(workerTag)
                    .build();
            workManager.enqueueUniquePeriodicWork(
                    workerTag, ExistingPeriodicWorkPolicy.KEEP, work
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the service only if it reports running, then cancels the tagged worker. cancelAllWork
     * then cancels every WorkManager job the app has scheduled, not only this one.
     */
    public void stopService() {
        try {
            Log.d("TAG", "stopService called");
            if (MyService.isServiceRunning) stopService(serviceIntent);
            if (workManager != null) {
                workManager.cancelAllWorkByTag(workerTag);
                workManager.cancelAllWork();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
