/*
 * Sets up the host shared by the Robolectric tests. start must run before each test: it brings up
 * the single Server kept in a static field, or resets it, and rebuilds the WorkManager, Firebase,
 * permission, GPS and media state that the app expects at launch. The other helpers drive the app
 * after that. waitUntil pumps the main looper against a wall-clock deadline, waitForNext and open
 * follow activity starts through it, signIn chains them into a full login, and texts flattens a
 * view tree's visible text for assertions.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import ir.norvera.driver.utils.Common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import norvera.server.Server;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host around the app under Robolectric: the server replacement, and what Android would do. */
final class Host {
    /**
     * Static so that it outlives each test in the same JVM; only the first start call launches it,
     * and later calls reuse it.
     */
    static Server server;

    private Host() {
    }

    /** Starts the server once (from its seed for each test), and gives the app what a phone gives it before the first screen. */
    static Server start() {
        if (server == null) {
            // Reached only while server is still null, so the ports are bound once per test run.
            server = Server.start(8080, 8081);
        } else {
            // Returns the running server to its seed data, so drivers or state written by an
            // earlier test do not carry over.
            server.reset();
        }
        // Android creates the manifest's providers at start; Robolectric creates them on demand.
        // Its WorkManager outlives a test, as it outlives an activity.
        if (WorkManagerImpl.getInstance() == null) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class);
        }
        // Firebase's statics would keep the first test's app and files: each test starts it anew, as a phone's process does.
        FirebaseApp.clearInstancesForTest();
        // Clears every static, non-final field of FirebaseInstanceId through reflection; final
        // fields are skipped because setting a static final field throws.
        try {
            for (Field field : FirebaseInstanceId.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails setup outright instead of leaving Firebase half reset.
            throw new AssertionError(e);
        }
        // Runs only after the statics are cleared, so the provider initializes a fresh default
        // FirebaseApp.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Granted up front so that location checks in the app find the permissions already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A driver's phone has its GPS on.
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The host has no media decoder: every sound opens as an empty clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return server;
    }

    /** Signs the seed's first driver in through LoginActivity, as the driver would. */
    static void signIn() {
        // Set before LoginActivity is built, the way the number screen would leave it.
        Common.Mobile = "09121111111";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText("123456");
        login.findViewById(R.id.layout_signin).performClick();
        // A rejected password never starts HomeActivity2, so waitForNext times out and fails here.
        assertEquals(HomeActivity2.class.getName(), waitForNext(login).getComponent().getClassName());
    }

    /** Runs the main looper until the condition holds, as the phone would while the server answers. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time. Each pass spends about 40 ms: 20 ms of looper time plus
        // a 20 ms sleep.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The phone's clock moves as the host's does, so delayed posts come due.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives the server's threads time to answer before the looper is
                // idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping. The loop ends only when the
                // condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // Checks once more after the deadline, so a last-moment success still passes; a failure
        // names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Waits for the activity to start another one, and returns that intent. */
    static Intent waitForNext(Activity from) {
        // A one-element array lets the lambda hand back the intent it found, since a captured
        // local must be effectively final.
        Intent[] next = new Intent[1];
        waitUntil("an activity started by " + from.getClass().getSimpleName(),
                () -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the activity an intent names, as Android would. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup drives the activity through create, start and resume, so the returned activity is
        // already showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views under a view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view hides its whole subtree, so nothing beneath it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. EditTexts and Buttons are TextViews too, so their contents are
        // included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
