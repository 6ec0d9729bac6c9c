/*
 * Runs the booking screen of a taxi app. The user taps a pickup point and then a drop point on the
 * Neshan map, the server quotes price, distance and time for that leg, and the now button posts a
 * booking that opens DriverTripActivity when it succeeds. onCreate takes one SmartLocation reading
 * to seed the pickup coordinates and Common.lat and Common.lon, which initMap uses to centre the
 * camera. Fused location updates are started by onResume and gotolocation and stopped by onPause,
 * and they move the camera once per gotolocation call. The tap handler, GetTripDetailsF, secpath
 * and SendRequest share the coordinate, price and selection-flag fields, so a quote must arrive
 * before the booking reads them, and onBackPressed and clearall unwind those flags and markers.
 */
package ir.norvera.driver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import ir.norvera.driver.databinding.ActivityUserInformationBinding;
import ir.norvera.driver.utils.Common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

/**
 * Implements LocationListener, but every LocationListener method in this class has an empty body;
 * positions arrive through locationCallback instead.
 */
public class HomeActivity extends AppCompatActivity implements LocationListener {


    /**
     * Request code passed by checkLocationPermission. onRequestPermissionsResult returns early for
     * this code, so only the other codes (1001 from onCreate, 1 from getLocationPermission and
     * requestPermissions) reach the initMap call at its end.
     */
    public final static int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    //  variable for view
    Dialog progressDialog;
    /**
     * Created twice in onCreate. The second dialog and its spinner replace the first in
     * progressDialog and loadingView, and the network calls show and cancel that second one.
     */
    RotateLoading loadingView;
    ImageView slideMenuButton;
    AutoCompleteTextView pickupEdit;
    EditText dropEdit;
    RecyclerView pickupRecycler, savedLocationsRecycler, addressRecycler;
    ImageView markerIcon, homeMarkerIcon;
    RelativeLayout pickupDragLayout, pathDetailsLayout;
    RelativeLayout searchLayout;
    LinearLayout pickDropLayout;
    Handler handler;
    TextView tripDistanceText, tripPriceText, tripTimeText, nowButton, secondPathButton;
    String bookCreateDateTime, taxiType, address, areaId, purpose;
    LinearLayoutManager pickupLayoutManager, addressLayoutManager;
    TextView otherNameText, otherMobileText;
    /**
     * Coordinates of the latest map tap, which the tap handler copies into the pickup or drop
     * fields.
     */
    private double lng, lat;
    private boolean mLocationPermissionGranted;
    /**
     * Set by gotolocation and cleared by onLocationUpdate after one camera move.
     */
    private boolean moveCameraOnNextUpdate;
    private MapView map;
    private ActivityUserInformationBinding binding;
    LatLng homeLatLng;
    FusedLocationProviderClient fusedLocationClient;
    LocationRequest locationRequest;
    /**
     * Slide menu attached in onCreate. onBackPressed closes it before touching any selection
     * state, and onResume and onActivityResult redraw it through Common.SlideMenuDesign.
     */
    ResideMenu resideMenu;
    //  variable for save data
    double secondDropLat, dropLat, secondDropLng, dropLng, pickupLat, pickupLng, tripKm;
    /**
     * Fallback pickup point, used before a location arrives or when the reading reports a zero
     * latitude or longitude.
     */
    double defaultLat = 34.0565659, defaultLng = 49.6141181;
    /**
     * mapStage is set to 1 by the second-path button. stopPrice and backPrice are never changed in
     * this class and go to the booking call as 0. arrivalTime holds the latest leg's atim value
     * and totalTime their running sum.
     */
    int mapStage, stopPrice = 0, backPrice = 0, finalAmount = 0, arrivalTime, totalTime;
    /**
     * This class never assigns these after declaration, so from here the booking sends them as
     * empty strings.
     */
    String personCount = "", checkBack = "";
    float tripDistance = 0;
    /**
     * The driver's car type as LoginActivity stores it under "car_type", read once when the
     * activity is created.
     */
    String carType;
    /**
     * tripAmount is the price sent as amount: GetTripDetailsF overwrites it with the first leg and
     * secpath adds the second. couponAmount stays 0 in this class.
     */
    int tripAmount = 0, couponAmount = 0;
    /**
     * paymentType is wallet for every booking sent from this class; approxTime stays empty.
     */
    String approxTime = "", selectionMode = "", paymentType = "wallet";
    String transactionId = "2";
    private org.neshan.common.model.LatLng latLng;
    /**
     * destinationMarker follows every map tap. pickupMarker and dropMarker mark the chosen points,
     * and the pickupSelected and dropSelected flags declared below record which of them has been
     * placed.
     */
    Marker destinationMarker, pickupMarker, dropMarker;
    Common commonHelper = new Common();
    // variable for check status
    boolean pickupSelected = false, dropSelected = false, markersShown,
            routeReady = false;
    /**
     * Update intervals in milliseconds, used by startLocationUpdates: a new position every 10 s,
     * and never more often than every 2 s.
     */
    private long UPDATE_INTERVAL = 10000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */
    /**
     * Written by locationCallback with the newest position.
     */
    Location lastLocation;
    /**
     * Request code used by getLocationPermission and requestPermissions; its result falls through
     * to initMap in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // The newest location is the last one in the list, and an empty list leaves
            // lastLocation unchanged. This is the one callback startLocationUpdates registers and
            // onPause removes.
            List<Location> locationList = locationResult.getLocations();
            if (locationList.size() > 0) {
                //The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                Log.i("MapsActivity", "Location: " + location.getLatitude() + " " + location.getLongitude());
                lastLocation = location;
                onLocationUpdate(location);
            }
        }
    };

    /**
     * Wraps the base context so ViewPump interceptors apply to every view this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Builds the screen in this order: spinner dialog, permission request, a one-shot location,
     * fa-IR locale, views and listeners, slide menu, map centring, map tap handler, and finally
     * gotolocation. map is looked up before the first initMap call here, since initMap and
     * MoveToHomeCordinate both use it.
     */
    @SuppressLint("WrongViewCast")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        //----------Progress Dialog--------------
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        //setting the view of the progressDialog to our custom view that contains only a progressBar
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        //making the progressDialog not cancelable
        progressDialog.setCancelable(false);

        loadingView = progressDialog.findViewById(R.id.rotateloading_register);
        loadingView.start();
        // check permission and location services state
        try {
            // On API 23 and above, a missing fine-location permission is requested with code 1001.
            // The two state calls that follow return values that are not used.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
                }
                SmartLocation.with(this).location().state().locationServicesEnabled();
                SmartLocation.with(this).location().state().isGpsAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // try to run location update just one time
        try {
            // Preset before the location is requested, so pickupLat, pickupLng and homeLatLng hold
            // the fallback point even if no position ever arrives.
            pickupLat = defaultLat;
            pickupLng = defaultLng;
            homeLatLng = new LatLng(pickupLat, pickupLng);
            SmartLocation.with(this).location().oneFix().start(new OnLocationUpdatedListener() {

                @Override
                public void onLocationUpdated(Location location) {
                    // A zero latitude or longitude counts as no position: a reported point of 0.0,
                    // 51.4 falls back to the default point.
                    if (location.getLatitude() != 0.0
                            && location.getLongitude() != 0.0) {
                        pickupLat = location.getLatitude();
                        pickupLng = location.getLongitude();
                        homeLatLng = new LatLng(pickupLat, pickupLng);
                    } else {
                        pickupLat = defaultLat;
                        pickupLng = defaultLng;
                        homeLatLng = new LatLng(pickupLat, pickupLng);
                    }

                    // Moves the camera and publishes the pickup as strings in Common.lat and
                    // Common.lon. It then runs initMap, which parses those strings and centres on
                    // the same point at zoom 14.
                    MoveToHomeCordinate(pickupLat, pickupLng);
                    loadingView.stop();
                    Common.lat = String.valueOf(pickupLat);
                    Common.lon = String.valueOf(pickupLng);
                    initMap();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get location via location provider client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // init language
        Locale locale = new Locale("fa", "IR");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        Locale.getDefault().getLanguage();

        // Sent as cid with both quote requests and as taxi_id with the booking; a missing key
        // gives an empty string.
        carType = PreferenceManager.getDefaultSharedPreferences(this).getString("car_type", "");
        // init all view
        final TextView titleText = findViewById(R.id.txt_home);
        slideMenuButton = findViewById(R.id.layout_slidemenu);
        pickupEdit = findViewById(R.id.edt_pickup_location);
        dropEdit = findViewById(R.id.edt_drop_location);
        pickupRecycler = findViewById(R.id.recycle_pickup_location);
        savedLocationsRecycler = findViewById(R.id.recycle_pickup_location_save);
        addressRecycler = findViewById(R.id.recycle_address_location);
        pickupDragLayout = findViewById(R.id.layout_pickup_drag_location);
        searchLayout = findViewById(R.id.layout_search);
        pickDropLayout = findViewById(R.id.pick_drop_ll);
        final TextView notFoundText = findViewById(R.id.txt_not_found);
        final TextView noLocationText = findViewById(R.id.no_location);
        final TextView pleaseCheckText = findViewById(R.id.please_check);
        markerIcon = findViewById(R.id.iv_marker);
        final EditText descriptionEdit = findViewById(R.id.edt_desc);
        tripDistanceText = findViewById(R.id.txt_trip_distance);
        tripPriceText = findViewById(R.id.txt_trip_price);
        ImageView pickupAddImage, dropAddImage, pickupLocationImage, dropLocationImage;
        pathDetailsLayout = findViewById(R.id.path_details_layout);
        tripTimeText = findViewById(R.id.txt_trip_time);
        nowButton = findViewById(R.id.bt_now);
        secondPathButton = findViewById(R.id.bt_second_path);
        homeMarkerIcon = findViewById(R.id.home_marker_iv);
        dropAddImage = findViewById(R.id.img_drop_add);
        pickupAddImage = findViewById(R.id.img_pickup_add);
        pickupLocationImage = findViewById(R.id.img_pickup_location);
        dropLocationImage = findViewById(R.id.img_drop_location);

        homeMarkerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gotolocation only registers for updates and returns, so the spinner stops at
                // once. The camera moves later, on the first update.
                loadingView.start();
                Toast.makeText(HomeActivity.this, "در حال یافتن موقعیت شما", Toast.LENGTH_SHORT).show();
                gotolocation();
                loadingView.stop();
            }
        });


        nowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.start();
                Toast.makeText(HomeActivity.this, "درخواست شما در حال ثبت است", Toast.LENGTH_SHORT).show();
                // The booking goes out only while Common.MoneyAmount is zero or more. The
                // description field is read into purpose at this moment, just before SendRequest
                // reads it.
                if (Common.MoneyAmount >= 0) {
                    purpose = descriptionEdit.getText().toString();
                    SendRequest();
                } else {
                    Common.showMkError(HomeActivity.this, "موجودی اعتبار شما کافی نیست لطفا شارژ کنید.");
                }

                loadingView.stop();
            }
        });
        // Shows the centre marker and sets mapStage to 1 once a drop point is chosen.
        // selectionMode only ever holds string literals, which Java interns, so this reference
        // comparison matches the "drop" set by the map tap.
        secondPathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionMode == "drop") {
                    markerIcon.setVisibility(View.VISIBLE);
                    mapStage = 1;
                }

            }
        });

        final String cancel_booking = getIntent().getStringExtra("cancel_booking");
        // From here on, progressDialog and loadingView refer to this second dialog, which
        // GetTripDetailsF, secpath and the booking callback show and cancel.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        //setting the view of the progressDialog to our custom view that contains only a progressBar
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        //making the progressDialog not cancelable
        progressDialog.setCancelable(false);

        loadingView = progressDialog.findViewById(R.id.rotateloading_register);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The pickupLayoutManager field is reused. The first manager stays attached to
        // pickupRecycler, and the field ends up holding the one on savedLocationsRecycler.
        pickupLayoutManager = new LinearLayoutManager(this);
        pickupRecycler.setLayoutManager(pickupLayoutManager);

        pickupLayoutManager = new LinearLayoutManager(this);
        savedLocationsRecycler.setLayoutManager(pickupLayoutManager);

        addressLayoutManager = new LinearLayoutManager(this);
        addressRecycler.setLayoutManager(addressLayoutManager);

        // pickupLat and pickupLng were preset at the top of onCreate, and the location callback
        // stores only non-zero values, so selection starts in pickup mode here.
        if (pickupLng != 0 && pickupLat != 0) {
            selectionMode = "pickeup";
            homeLatLng = new LatLng(pickupLat, pickupLng);
        }

        // fall back to the default pickup location
        if (pickupLng == 0 || pickupLat == 0) {
            pickupLat = defaultLat;
            pickupLng = defaultLng;
            homeLatLng = new LatLng(pickupLat, pickupLng);
        }

        EditorActionListener(pickupEdit, "pickeup");
        // Typing in the pickup field shows or hides the drag layout; see AddTextChangeListener.
        AddTextChangeListener(pickupEdit, "pickeup");
        AddSetOnClickListener(pickupEdit, "pickeup");

        // action when someone click on second step
        secondPathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionMode == "drop") {
                    markerIcon.setVisibility(View.VISIBLE);
                    mapStage = 1;
                }

            }
        });

        // sliding menu initial
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        // Both swipe directions are disabled, so the menu opens only from slideMenuButton, which
        // opens it from the right.
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        Common.SlideMenuDesign(resideMenu, this, "home");

        slideMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });

        // map must be set before initMap below, since initMap and MoveToHomeCordinate both read
        // it.
        map = findViewById(R.id.map);
        // check gps permission here
        initMap();
        // register the device token
        Common.setDevice_token(HomeActivity.this);

        // Tapping the search layout reveals the pickup and drop card, which the booking callback
        // hides again.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setvis_search();
            }
        });
        // check gps permission before start search
        checkLocationPermission();

        otherMobileText = findViewById(R.id.edit_other_mobile);
        otherNameText = findViewById(R.id.edit_other_name);

        // Each tap moves destinationMarker to the tapped point. With a network, the first tap also
        // places the pickup marker, and the next places the drop marker, opens the footer and
        // requests the quote. Later taps only move destinationMarker until onBackPressed or
        // clearall resets the flags, and without a network only destinationMarker moves. The work
        // runs through runOnUiThread because it changes views and markers.
        map.setOnMapClickListener(point -> {
            runOnUiThread(() -> {

                if (destinationMarker == null) {
                    destinationMarker = createMarker(point, R.drawable.marker_destination, 40f);
                } else {
                    // An existing marker is taken off the map, moved, and added again below, so
                    // the map shows the new position.
                    map.removeMarker(destinationMarker);
                    destinationMarker.setLatLng(point);
                }
                lat=point.getLatitude();
                lng=point.getLongitude();
                map.addMarker(destinationMarker);

                if (Common.isNetworkAvailable(this)) {

                    // First tap: the point becomes the pickup, and the centre icon switches to the
                    // drop icon for the next step.
                    if (!pickupSelected) {
                        pickupMarker = createMarker(point, R.drawable.pickup_location_icon,70f);
                        map.addMarker(pickupMarker);
                        selectionMode = "pickeup";
                        pickupLat = lat;
                        pickupLng = lng;
                        markerIcon.setImageResource(R.drawable.drop_location_icon);
                        markerIcon.setEnabled(true);
                        pickupSelected = true;
                    } else if (!dropSelected && homeLatLng != null) {
                        View bottomSheet = findViewById(R.id.layout_footer);
                        bottomSheet.setAlpha(1);
                        final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        bottomSheet.setLayoutParams(layoutParams);
                        dropMarker = createMarker(point, R.drawable.drop_location_icon,70f);
                        dropMarker.setLatLng(point);
                        map.addMarker(dropMarker);
                        nowButton.setText(R.string.addbook);
                        View cardFooter = findViewById(R.id.cardFooter);
                        cardFooter.setVisibility(View.VISIBLE);
                        selectionMode = "drop";
                        dropLat = lat;
                        dropLng = lng;
                        markerIcon.setVisibility(View.INVISIBLE);
                        markerIcon.setImageResource(R.drawable.drop_location_icon);
                        dropSelected = true;
                        GetTripDetailsF();

                    }

                }
            });

        });
        // Asks for location updates so the camera jumps to the device position on the first one.
        gotolocation();
    }


    /**
     * Builds a marker at loc from a drawable resource. scaleSize sets the marker size, and a 0.5 s
     * smoothstep fade with a spring size animation plays on appearing and disappearing. The marker
     * is returned without being added; callers pass it to map.addMarker.
     */
    protected Marker createMarker(org.neshan.common.model.LatLng loc, int resId, float scaleSize) {

        AnimationStyleBuilder animStBl = new AnimationStyleBuilder();
        animStBl.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animStBl.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animStBl.setPhaseInDuration(0.5f);
        animStBl.setPhaseOutDuration(0.5f);
        AnimationStyle animSt = animStBl.buildStyle();



        // Creating marker style with a MarkerStyleBuilder: set all features on it
        // and then call buildStyle method on it. This method returns an object of type MarkerStyle
        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(scaleSize);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), resId)));
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();

        return new Marker(loc, markSt);
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it requests the
     * permission with code 99 and returns false, first through an explanation dialog if the system
     * says a rationale should be shown. Any exception also yields false, and onCreate ignores the
     * return value.
     */
    public boolean checkLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                // Asking user if explanation is needed
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.title_location_permission)
                            .setMessage(R.string.text_location_permission)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    //Prompt the user once explanation has been shown
                                    ActivityCompat.requestPermissions(HomeActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            MY_PERMISSIONS_REQUEST_LOCATION);
                                }
                            })
                            .create()
                            .show();

                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For code 99 the try block returns after the grant check or the denial toast, so unless it
     * throws, initMap runs only for the other request codes. initMap then re-centres the camera on
     * the stored or fallback point. An empty grant array, as after a cancelled prompt, counts as a
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            try {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION);

                } else {

                    // permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initMap();
    }

    /**
     * Requests a quote at Url.firstpath for the leg from pickup to drop, sending the car type, and
     * shows the spinner dialog until the callback runs. The timeout 300 * 12000 is 3,600,000 ms,
     * one hour. On success the leg's values overwrite the totals: final_amount 25000, km 4.5 and
     * atim 12 give tripAmount 25000, tripDistance 4.5 and totalTime 12, and the path details
     * become visible.
     */
    @SuppressLint("SetTextI18n")
    public void GetTripDetailsF() {
        try {
            progressDialog.show();
            loadingView.start();
            Ion.with(this)
                    .load(Url.firstpath)
                    .setTimeout(300 * 12000)
                    .setBodyParameter("app_token", Common.AppToken)
                    .setBodyParameter("cid", carType)
                    .setBodyParameter("flat", Double.toString(pickupLat))
                    .setBodyParameter("flng", Double.toString(pickupLng))
                    .setBodyParameter("tlat", Double.toString(dropLat))
                    .setBodyParameter("tlng", Double.toString(dropLng))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // When the request fails, result is null. The log shows null, and new
                            // JSONObject(null) throws, which lands in the catch below.
                            Log.d("firstpath", String.valueOf(result));
                            progressDialog.cancel();
                            loadingView.stop();

                            try {
                                JSONObject obj = new JSONObject(result);
                                // An empty final_amount counts as a failed quote. The error is
                                // shown and onBackPressed unwinds the pickup and drop selection,
                                // as on a network failure or a missing key or unparsable number
                                // in the catch below.
                                if (!obj.get("final_amount").toString().equals("")) {


                                    finalAmount = Integer.parseInt(obj.get("final_amount").toString());
                                    tripKm = Double.parseDouble(obj.get("km").toString());
                                    arrivalTime = Integer.parseInt(obj.get("atim").toString());

                                    totalTime = arrivalTime;
                                    tripAmount = finalAmount;
                                    tripDistance = (float) tripKm;
                                    tripDistanceText.setText(tripDistance + " کیلومتر ");
                                    tripPriceText.setText(tripAmount + " تومان ");
                                    pathDetailsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Common.showMkError(HomeActivity.this, "لطفا دوباره تلاش کنید");
                                    onBackPressed();
                                }
                            } catch (Exception e1) {
                                Common.showMkError(HomeActivity.this, "لطفا دوباره تلاش کنید");
                                onBackPressed();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Quotes a second leg at Url.secpath, from the drop point to secondDropLat and secondDropLng.
     * Unlike GetTripDetailsF, it adds to the totals: a first leg of 25000, 4.5 and 12 plus a
     * second of 10000, 2.0 and 5 gives 35000, 6.5 and 17. finalAmount is left with only the second
     * leg's price, which SendRequest sends as secprice. A failure shows an error but keeps the
     * selection and the earlier totals.
     */
    @SuppressLint("SetTextI18n")
    public void secpath() {
        progressDialog.show();
        loadingView.start();
        Ion.with(this)
                .load(Url.secpath)
                .setTimeout(300 * 12000)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("cid", carType)
                .setBodyParameter("flat", Double.toString(dropLat))
                .setBodyParameter("flng", Double.toString(dropLng))
                .setBodyParameter("tlat", Double.toString(secondDropLat))
                .setBodyParameter("tlng", Double.toString(secondDropLng))

                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("secpath", String.valueOf(result));
                        progressDialog.cancel();
                        loadingView.stop();
                        try {
                            JSONObject obj = new JSONObject(result);

                            if (!obj.get("final_amount").toString().equals("")) {
                                finalAmount = Integer.parseInt(obj.get("final_amount").toString());
                                tripKm = Double.parseDouble(obj.get("km").toString());
                                arrivalTime = Integer.parseInt(obj.get("atim").toString());

                                //calculate total time,price & distance

                                totalTime += arrivalTime;
                                tripAmount += finalAmount;
                                // float += double narrows implicitly, so tripDistance keeps float
                                // precision.
                                tripDistance += tripKm;
                                tripDistanceText.setText(tripDistance + " کیلومتر ");
                                tripPriceText.setText(tripAmount + " تومان ");
                            } else {
                                Common.showMkError(HomeActivity.this, "مشکل در اطلاعات مسیر دوم، دوباره تلاش کنید");
                            }
                        } catch (Exception e1) {
                            Common.showMkError(HomeActivity.this, "مشکل در اطلاعات مسیر دوم، دوباره تلاش کنید");
                        }


                    }
                });

    }

    /**
     * Posts the booking to Url.bookCabUrl with the quoted totals, both points, the car type and
     * the optional name and mobile number of another passenger. The timestamp uses Locale.US so
     * its formatting does not follow the fa-IR default set in onCreate. Any exception while
     * building the request is only logged.
     */
    @SuppressLint("SetTextI18n")
    private void SendRequest() {

        try {
            bookCreateDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            Ion.with(this)
                    .load(Url.bookCabUrl)
                    .setTimeout(300 * 12000)
                    .setBodyParameter("amount", String.valueOf(tripAmount))
                    .setBodyParameter("km", String.valueOf(tripDistance))
                    .setBodyParameter("pickup_lat", String.valueOf(pickupLat))
                    .setBodyParameter("pickup_longs", String.valueOf(pickupLng))
                    .setBodyParameter("drop_lat", String.valueOf(dropLat))
                    .setBodyParameter("drop_longs", String.valueOf(dropLng))
                    .setBodyParameter("isdevice", "1")
                    .setBodyParameter("flag", "0")
                    .setBodyParameter("taxi_type", taxiType)
                    .setBodyParameter("taxi_id", carType)
                    .setBodyParameter("area_id", areaId)
                    .setBodyParameter("backprice", String.valueOf(backPrice))
                    .setBodyParameter("stopprice", String.valueOf(stopPrice))
                    .setBodyParameter("secprice", String.valueOf(finalAmount))
                    .setBodyParameter("purpose", purpose)
                    .setBodyParameter("person", personCount)
                    .setBodyParameter("checkback", checkBack)
                    .setBodyParameter("payment_type", paymentType)
                    .setBodyParameter("name", otherNameText.getText().toString())
                    .setBodyParameter("mobileno", otherMobileText.getText().toString())
                    .setBodyParameter("book_create_date_time", bookCreateDateTime)
                    .setBodyParameter("transaction_id", transactionId)
                    .setBodyParameter("approx_time", approxTime)
                    .setBodyParameter("coupon_amount", String.valueOf(couponAmount))

                    .setBodyParameter("app_token", Common.AppToken)

                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // The pick and drop card is hidden whatever the outcome. On an Ion
                            // error the HTTP message is shown and the selection stays.
                            Log.e("Booking result", "Booking result = " + result + "==" + e);
                            progressDialog.cancel();
                            loadingView.stop();
                            CardView pickDropLayout = findViewById(R.id.pick_drop_llCardView);

                            pickDropLayout.setVisibility(View.GONE);
                            if (e == null) {
                                try {
                                    // clearall runs before the response is parsed, so markers and
                                    // flags are reset even when the server reports a failure or
                                    // the body is not JSON.
                                    clearall();
                                    JSONObject response = new JSONObject(result);
                                    if (response.getString("status").equals("success")) {

                                        // After 500 ms, opens DriverTripActivity with
                                        // is_waiting_driver set to "true" and finishes this
                                        // activity, so going back from there does not return here.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(HomeActivity.this, DriverTripActivity.class);
                                                intent.putExtra("is_waiting_driver", "true");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 500);

                                    } else {

                                        Common.showMkError(HomeActivity.this, "در هنگام ثبت خطایی رخ داده است لطفا بار دیگر تکرار نمایید");
                                    }
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                Common.ShowHttpErrorMessage(HomeActivity.this, e.getMessage());
                            }
                        }
                    });

        } catch (Exception ex) {
            Log.e("exception", ex.toString());

        }
    }

    public void EditorActionListener(EditText editText, final String markerChecker) {

    }

    /**
     * Shows pickupDragLayout while the text is longer than two characters and hides it otherwise:
     * "ab" hides it and "abc" shows it. markerChecker is only logged.
     */
    public void AddTextChangeListener(final EditText editText, final String markerChecker) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("clickText", "clickText = " + markerChecker);
                if (s.length() != 0 && s.length() > 2) {
                    pickupDragLayout.setVisibility(View.VISIBLE);
                } else {
                    pickupDragLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void AddSetOnClickListener(EditText editText, final String markerChecker) {

    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets mLocationPermissionGranted when fine location is granted and never sets it back to
     * false. Otherwise it requests the permission with code 1, whose result reaches initMap
     * through onRequestPermissionsResult.
     */
    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Measures the diagonal from the south-west to the north-east corner in metres with
     * Location.distanceBetween. It returns true when that is below minDistanceInMeter, so an 80 m
     * diagonal with a minimum of 100 gives true.
     */
    private boolean areBoundsTooSmall(LatLngBounds bounds, int minDistanceInMeter) {
        float[] result = new float[1];
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, result);
        return result[0] < minDistanceInMeter;
    }

    /**
     * Centres the camera on the point and sets zoom 14, both with a duration of 0, so the move is
     * immediate.
     */
    private void MoveToHomeCordinate(double lat, double lon) {
        org.neshan.common.model.LatLng loc = new org.neshan.common.model.LatLng(lat, lon);
        map.moveCamera(loc, 0f);
        map.setZoom(14F, 0f);
    }

    /**
     * Reverse-geocodes the point through the Neshan API, sending Url.neshan as the Api-Key header,
     * with a 60 * 60 = 3600 ms timeout. On status OK, fixed substrings are removed from
     * formatted_address, Arabic commas become spaces, and the state and city text from the same
     * response is removed. The result is stored in address and shown in tripTimeText.
     */
    public void findAddress(double latitude, double longitude) {
        Ion.with(this)
                .load("https://api.neshan.org/v2/reverse?lat=" + latitude + "&lng=" + longitude)
                .setTimeout(60 * 60)
                .setHeader("Api-Key", Url.neshan)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.e("img_pickup_add", "" + result);

                        // Request errors and a null body are ignored. A missing state or city key
                        // throws JSONException, which is caught and leaves address and the text
                        // unchanged.
                        if (e == null && result != null) {
                            try {
                                JSONObject obj = new JSONObject(result);
                                if (obj.get("status").equals("OK")) {
                                    if (obj.get("formatted_address").toString() != null) {

                                        String addres = obj.get("formatted_address").toString();
                                        addres = addres.replace("ایران", "");
                                        addres = addres.replace("،", " ");
                                        addres = addres.replace(obj.get("state").toString(), "");
                                        addres = addres.replace("ایران، کرمانشاه،", "");
                                        addres = addres.replace("ایران، مرکزی،", "");

                                        addres = addres.replace("ایران،", "");
                                        addres = addres.replace(obj.get("city").toString(), "");
                                        Log.d("addres", addres);
                                        address = addres;
                                        tripTimeText.setText(addres);
                                    }

                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });

    }


    // Initialize the map camera
    private void initMap() {
        // Requests fine location when neither fine nor coarse location is granted, but centres the
        // camera either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            getLocationPermission();
        }
        // Setting map focal point to the stored point and zoom level; before the first fix none is
        // stored, and the fallback pickup point is used
        org.neshan.common.model.LatLng loc = Common.lat.isEmpty() ? new org.neshan.common.model.LatLng(defaultLat, defaultLng)
                : new org.neshan.common.model.LatLng(Double.parseDouble(Common.lat), Double.parseDouble(Common.lon));
        map.moveCamera(loc, 0);
        map.setZoom(14f, 0);
    }

    /**
     * Arms the one-time camera move and starts fused updates, so onLocationUpdate moves the camera
     * on the next position.
     */
    public void gotolocation() {
        moveCameraOnNextUpdate = true;
        startLocationUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    public void onLocationUpdate(Location location) {
        // moveCameraOnNextUpdate lets only the first update after gotolocation move the camera.
        // Later updates are ignored until gotolocation is called again.
        if (moveCameraOnNextUpdate) {
            MoveToHomeCordinate(location.getLatitude(), location.getLongitude());
            moveCameraOnNextUpdate = false;
        }
    }


    /**
     * Registers locationCallback for high-accuracy updates every 10 s, at most every 2 s. The
     * results of the settings check and the permission check are not used, so a missing permission
     * surfaces as an exception from requestLocationUpdates, which is caught and printed. A null
     * looper delivers callbacks on the calling thread's looper, and every caller here runs on the
     * UI thread.
     */
    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {
        // Create the location request
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwinds one step per press, closing an open menu first and otherwise clearing the selection.
     * With both points chosen, both flags and markers are cleared; with only a pickup, the centre
     * icon returns to the pickup icon. With nothing chosen nothing happens, and super is never
     * called, so back does not leave this activity. GetTripDetailsF also calls it to undo a failed
     * quote.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {
        if (resideMenu.isOpened()) {
            resideMenu.closeMenu();

        } else if (markersShown) {
            dropSelected = false;
            routeReady = false;
            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);
            pickupSelected = false;
            markersShown = false;
        } else if (pickupSelected && dropSelected) {
            dropSelected = false;
            pickupSelected = false;
            routeReady = false;
            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);

        } else if (pickupSelected && !dropSelected) {
            markerIcon.setImageResource(R.drawable.pickup_location_icon);
            pickupSelected = false;
            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);
        }
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }

    /**
     * Returns true when fine location is granted; otherwise it requests the permission with code 1
     * and returns false.
     */
    private boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions();
        return false;
    }

    /**
     * Redraws the slide menu when request code 3 returns update_user_profile equal to "1". This
     * branch needs data to be non-null and the extra to be present, since its value is
     * dereferenced.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3) {
            if (data != null) {
                String checkUpdateProfile = data.getStringExtra("update_user_profile");
                if (checkUpdateProfile.toString().equals("1")) {
                    // update slide menu status
                    Common.SlideMenuDesign(resideMenu, HomeActivity.this, "home");
                }
            }

        }
    }

    /**
     * Resets the selection flags and the centre icon, and takes the pickup and drop markers off
     * the map. The icon ends as the pickup icon because that assignment comes last.
     */
    private void clearall() {
        dropSelected = false;
        routeReady = false;
        // The address fields stop taking focus after a reset.
        pickupEdit.setFocusable(false);
        dropEdit.setFocusable(false);
        markerIcon.setImageResource(R.drawable.drop_location_icon);
        markerIcon.setVisibility(View.VISIBLE);
        markerIcon.setEnabled(true);
        markerIcon.setImageResource(R.drawable.pickup_location_icon);
        pickupSelected = false;
        markersShown = false;
        map.removeMarker(pickupMarker);
        map.removeMarker(dropMarker);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onResume() {
        super.onResume();
        Common.SlideMenuDesign(resideMenu, HomeActivity.this, "home");
        startLocationUpdates();
    }

    /**
     * After super.onDestroy, drops references to views, the destination marker and homeLatLng, and
     * clears pending messages of the handler field when it is set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // release view and object references
        slideMenuButton = null;
        pickupEdit = null;
        dropEdit = null;
        nowButton = null;
        destinationMarker = null;
        homeLatLng = null;
        homeMarkerIcon = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Stops delivery to locationCallback while the activity is not in the foreground; onResume
     * registers it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Shows the pick and drop card, found by id here, and the pickDropLayout field. The local name
     * shadows the field, so the second call needs this.
     */
    public void setvis_search() {
        CardView pickDropLayout = findViewById(R.id.pick_drop_llCardView);

        pickDropLayout.setVisibility(View.VISIBLE);
        this.pickDropLayout.setVisibility(View.VISIBLE);
    }

}
