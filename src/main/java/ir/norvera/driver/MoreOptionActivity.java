/*
 * Lets a driver add extra options to the booking whose id arrives in the intent: a stop time, a
 * changed price, a return flag and a point picked on the map. On start it inflates the layout,
 * reads the id, wires the map and buttons, then shows the driver's position from the most accurate
 * last known fix and from network updates. Tapping the map places or moves one destination marker
 * and records its coordinates; tapping any marker records that marker's coordinates instead.
 * Submit posts all values with the app token and closes the screen only when the server answers
 * with status success.
 */
package ir.norvera.driver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ir.norvera.driver.databinding.ActivityMoreOptionBinding;
import ir.norvera.driver.utils.Common;

import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.List;

public class MoreOptionActivity extends BaseActivity {
    private static final String TAG = "MoreOptionActivityTAG";
    private ActivityMoreOptionBinding binding;
    private Marker marker;
    /**
     * Turns true after the first driver fix centers the camera, so later fixes move the marker
     * without pulling the map away from where the user is looking.
     */
    private boolean firstFocusToDriver = false;
    private Marker driverMarker;
    /**
     * Zero when the intent lacks BOOK_ID; posted as-is in the id parameter.
     */
    private long bookId;
    /**
     * Last picked point; lat and lng stay 0.0 until the map or a marker is tapped, and are posted
     * by submit.
     */
    private double lat;
    private double lng;
    /**
     * Kept so a retry and onDestroy can unregister the same listener that was registered.
     */
    private LocationListener locationListener;


    @Override
    void handleActivityResult(int result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityMoreOptionBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        checkArguments();
        listenerView();
        getMyLocation();
    }

    private void checkArguments() {
        bookId = getIntent().getLongExtra("BOOK_ID", 0);
    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation(LocationManager mLocationManager) {
        // Only enabled providers are asked; a provider with no fix is skipped, and null comes back
        // when none has one.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // keep the most accurate fix among the enabled providers
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @SuppressLint("MissingPermission")
    private void getMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Network updates come at most every 300000 ms (5 minutes) and only after moving 50 m.
        // Each update moves the driver marker. A retry replaces the listener of the call before;
        // onDestroy removes the last one.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 300000, 50, locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                addDriverMarker(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        });
        Location lastknownloc = getLastKnownLocation(locationManager);
        if (lastknownloc == null) {
            // no fix yet, try again shortly, while the screen lives
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isDestroyed()) getMyLocation();
            }, 2000);
        }
        // Runs even when no fix was found; addDriverMarker returns at once for null, so in that
        // case the delayed retry above does the work.
        addDriverMarker(lastknownloc);

    }

    private void hideProgress() {
        binding.btnSubmit.setEnabled(true);
        binding.btnSubmit.setText(getString(R.string.submit));
        binding.progressSubmit.setVisibility(View.GONE);
    }

    private void listenerView() {
        binding.imgBack.setOnClickListener(view -> onBackPressed());

        // The first tap creates the destination marker; later taps take it off the map, move it
        // and add it back, so only one destination marker is shown. Every tap also overwrites lat
        // and lng.
        binding.map.setOnMapClickListener(latLng -> runOnUiThread(() -> {
            if (marker == null) {
                marker = addMarker(latLng, R.drawable.marker_destination, 40);
            } else {
                binding.map.removeMarker(marker);
                marker.setLatLng(latLng);
            }
            lat = latLng.getLatitude();
            lng = latLng.getLongitude();
            binding.map.addMarker(marker);
        }));
        // The lambda parameter hides the marker field; clicking the driver marker also sets lat
        // and lng, to the driver's position.
        binding.map.setOnMarkerClickListener(marker -> {
            lat = marker.getLatLng().getLatitude();
            lng = marker.getLatLng().getLongitude();

        });
        binding.btnSubmit.setOnClickListener(view -> submit());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    /**
     * Starts this screen for one booking; the extra key must match the one checkArguments reads.
     */
    public static void sendIntent(Context context, long bookId) {
        Intent go = new Intent(context, MoreOptionActivity.class);
        go.putExtra("BOOK_ID", bookId);
        context.startActivity(go);
    }

    private void showProgress() {
        // Disabling the button keeps a second tap from posting again while a request is open.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setText("");
        binding.progressSubmit.setVisibility(View.VISIBLE);
    }

    private void submit() {
        showProgress();
        // Stop time and price go as raw text, empty if left blank; lat and lng are posted as 0.0
        // when no point was chosen.
        String minute = binding.edtStopTime.getText().toString();
        String priceDriver = binding.changeprice.getText().toString();
        boolean back = binding.checkBack.isChecked();
        try {
            Ion.with(this)
                    .load(Url.tripMoreOption)
                    .setBodyParameter("app_token", Common.AppToken)
                    .setBodyParameter("id", String.valueOf(bookId))
                    .setBodyParameter("stop", minute)
                    .setBodyParameter("lat", String.valueOf(lat))
                    .setBodyParameter("lng", String.valueOf(lng))
                    .setBodyParameter("back", String.valueOf(back))
                    .setBodyParameter("change_price", priceDriver)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // Runs first on every outcome, so the button comes back whether the
                            // post worked or not.
                            hideProgress();
                            Log.i(TAG, "submit result : " + result);
                            if (e == null && result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A body without status throws JSONException and lands in the
                                    // catch below; any status other than success keeps the screen
                                    // open.
                                    String status = jsonObject.getString("status");
                                    if (status.equals("success")) {
                                        finish();
                                    } else {
                                        Log.i(TAG, "submit error 3 : ");
                                    }
                                } catch (JSONException exception) {
                                    Log.i(TAG, "submit error 1 : " + exception.getMessage());
                                    exception.printStackTrace();
                                }
                            } else {
                                Log.i(TAG, "submit error 2 : " + e);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addDriverMarker(Location location) {
        if (location == null)
            return;

        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        if (driverMarker == null) {
            // The driver marker is made once and afterwards only moved, so repeated updates never
            // stack markers.
            Marker marker = addMarker(position, R.drawable.map_marker_standard, 20);
            binding.map.addMarker(marker);
            driverMarker = marker;
        } else {
            driverMarker.setLatLng(position);
        }

        // center the map on the driver only the first time
        if (!firstFocusToDriver) {
            // Centers on the first fix and sets zoom level 14.
            binding.map.moveCamera(position, 0f);
            binding.map.setZoom(14, 0f);
            firstFocusToDriver = true;
        }
    }
}
