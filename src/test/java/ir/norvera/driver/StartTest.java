/*
 * Launches the splash screen under Robolectric from four starting states and checks where each one
 * leads. reached() builds the splash and returns the class name of the activity it goes on to
 * start, once Host.waitForNext sees it. The four states are a fresh install, a signed-in driver, a
 * stored login the server refuses, and no active network. After each run the default shared
 * preferences are read to check what the splash saved or cleared.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** SplashActivity, the LAUNCHER. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * These are the application's default preferences, fetched in host() after Host.start().
     */
    SharedPreferences preferences;

    @Before
    public void host() {
        Host.start();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private String reached() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on only after server calls, so the next started activity is waited for
        // rather than read at once.
        return Host.waitForNext(splash).getComponent().getClassName();
    }

    @Test
    public void firstStartReachesTheMobileNumberScreenWithTheCarTypes() {
        assertEquals(MainActivity.class.getName(), reached());
        // On the way, the splash fills Utility's static car-type list from the server; the test
        // checks its first entry's name.
        assertEquals("سواری", Utility.arrayCarTypeList.get(0).get("car_type"));
        // A first start must leave an app token saved, even though no driver is signed in.
        assertFalse(preferences.getString("AppToken", "").isEmpty());
    }

    @Test
    public void aSignedInDriverReachesHome() {
        Host.signIn();
        assertEquals(HomeActivity2.class.getName(), reached());
        // For a signed-in driver, the splash saves the share key before it opens home.
        assertFalse(preferences.getString("share_key", "").isEmpty());
    }

    @Test
    public void refusedCredentialsShowTheMessageAndReachLogin() {
        // This stores a login whose password the server will refuse; commit() writes it before the
        // splash reads it.
        preferences.edit().putBoolean("is_login", true).putString("user_name", "09121111111")
                .putString("password", "wrong").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), Host.waitForNext(splash).getComponent().getClassName());
        // The progress text keeps the refusal message after the splash has moved on to login.
        assertFalse(((TextView) splash.findViewById(R.id.txt_progress)).getText().toString().isEmpty());
        // The default here is true, so the assertion passes only if the app stores false, not if
        // it merely removes the key.
        assertFalse(preferences.getBoolean("is_login", true));
    }

    @Test
    public void offlineShowsThePanelAndTheReloadButton() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash must show the InternetInfoPanel dialog and offer
        // reload instead of moving on.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InternetInfoPanel);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bt_reload).getVisibility());
    }
}
