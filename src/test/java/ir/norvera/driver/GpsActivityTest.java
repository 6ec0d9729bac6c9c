/*
 * Opens a fresh GPSActivity before each test and clicks its buttons one at a time, then checks
 * through the shadow activity either the next started intent or the last permission request.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Each button of the permission and settings helper. */
@RunWith(RobolectricTestRunner.class)
public class GpsActivityTest {
    GPSActivity gps;
    ShadowActivity shadow;

    @Before
    public void open() {
        gps = Robolectric.buildActivity(GPSActivity.class).setup().get();
        shadow = Shadows.shadowOf(gps);
    }

    private Intent click(int id) {
        gps.findViewById(id).performClick();
        // Takes and removes the next started intent; it is null when the click started nothing, so
        // any assertion that reads it then throws.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void settingsButtonsOpenThePlatformScreens() {
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, click(R.id.activegps).getAction());
        Intent battery = click(R.id.battrey);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery request names this app's package in a package: URI, which the platform's
        // battery exemption screen requires.
        assertEquals("package:ir.norvera.driver", battery.getDataString());
        // Two buttons open the same app-details settings; only the action is checked, not the
        // data.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.autostrart).getAction());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.setting).getAction());
        assertEquals(Url.help, click(R.id.film).getDataString());
        assertEquals(HomeActivity2.class.getName(), click(R.id.gohome).getComponent().getClassName());
    }

    @Test
    public void permissionButtonsAskForTheirPermissions() {
        gps.findViewById(R.id.permi).performClick();
        // Fine location then coarse, in that order; getLastRequestedPermission keeps only the
        // latest request, so each check follows its own click.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadow.getLastRequestedPermission().requestedPermissions);
        gps.findViewById(R.id.activephone).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadow.getLastRequestedPermission().requestedPermissions);
    }
}
