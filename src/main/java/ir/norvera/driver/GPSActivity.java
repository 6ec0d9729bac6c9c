/*
 * Offers one button per setup step the driver has to do by hand: location settings, the location
 * and phone permission prompts, the battery optimisation exemption, the app's system settings and
 * the help page in a browser. No button checks whether its step is already done; each just opens
 * the matching system screen or prompt. The home button moves on to HomeActivity2 and closes this
 * screen.
 */
package ir.norvera.driver;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityGpsBinding;
import ir.norvera.driver.utils.Common;

/**
 * Helps the driver give the app what it needs to work in the background: GPS on, location and
 * phone permissions, no battery optimisation, auto-start, and a help film.
 */
public class GPSActivity extends AppCompatActivity {

    /**
     * Kept apart from Common.MY_PERMISSIONS_REQUEST_LOCATION so the results of the two prompts can
     * be told apart.
     */
    private static final int PHONE_PERMISSION_REQUEST = 100;

    private ActivityGpsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Turn on GPS
        binding.activegps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        //Location permission
        binding.permi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fine and coarse are asked for in one prompt; GPSTracker works with either one
                // granted.
                ActivityCompat.requestPermissions(GPSActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        Common.MY_PERMISSIONS_REQUEST_LOCATION);
            }
        });

        //Phone permission
        binding.activephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is a runtime permission, so from API 23 on it has to be requested
                // here rather than only declared.
                ActivityCompat.requestPermissions(GPSActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        PHONE_PERMISSION_REQUEST);
            }
        });

        //Battery optimisation
        binding.battrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exemption request exists only from API 23; older versions have no battery
                // optimisation, so the app settings page is shown instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The package URI makes the system ask about this app in particular.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {
                    openAppSettings();
                }
            }
        });

        //Auto start and app settings
        binding.autostrart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android has no standard auto-start screen, so this button and the settings
                // button both open the app details page.
                openAppSettings();
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });

        //Help film
        binding.film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Url.help));
                startActivity(i);
            }
        });

        binding.gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GPSActivity.this, HomeActivity2.class));
                // Finishing means back from the home screen does not return here.
                finish();
            }
        });
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}
