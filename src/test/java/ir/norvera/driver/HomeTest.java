/*
 * Robolectric tests of HomeActivity2 and MyService against the test server. Each case signs in,
 * then works the home screen, fakes GPS fixes through the shadow LocationManager and books trips
 * on the server, and reads the results back from the server's driver record, the started intents
 * and WorkManager. Going online builds MyService by hand from the intent the button started,
 * because Robolectric does not run started services by itself. The service controller is kept in a
 * field so the teardown can destroy it and it does not outlive the test.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.ion.Ion;

import io.socket.client.Manager;
import io.socket.client.Socket;

import ir.norvera.driver.service.MyService;
import ir.norvera.driver.utils.Common;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.mapsdk.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, online/offline and offers: HomeActivity2 with MyService. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<MyService> service;

    @Before
    public void signIn() {
        Host.start();
        Host.signIn();
    }

    @After
    public void stop() {
        // Null when the test never went online or has already stopped the service itself.
        if (service != null) {
            service.destroy();
        }
        // What outlives a test: the process's statics and WorkManager.
        WorkManager.getInstance(app).cancelAllWork();
        // Resets the static version field to the build's Url.appversion in case a test's run
        // changed it.
        Common.appversion = Url.appversion;
    }

    /** The seed's first driver as the server keeps it. */
    private static JsonObject driver() {
        return JsonParser.parseString(Host.server.stateJson()).getAsJsonObject()
                .getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    private static long book(String pickup, double lat, double lng, double dlat, double dlng) {
        // Coordinates go as text, for example 35.6997 as "35.6997"; the server returns the new
        // booking's id.
        return Host.server.book(Map.of("pickup_area", pickup, "pickup_lat", "" + lat, "pickup_lng", "" + lng,
                "drop_lat", "" + dlat, "drop_lng", "" + dlng));
    }

    /** The phone's GPS reports a fix. */
    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Sent through the shadow LocationManager on the GPS provider, so listeners registered for
        // that provider receive the fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static boolean cameraAt(HomeActivity2 home, double lat, double lng) {
        MapView map = home.findViewById(R.id.map);
        // Within 1e-6 degrees on each axis, roughly 0.1 m.
        return Math.abs(map.getCameraTargetPosition().getLatitude() - lat) < 1e-6
                && Math.abs(map.getCameraTargetPosition().getLongitude() - lng) < 1e-6;
    }

    /** btnService, then MyService as Android would create it: online at the server and on its socket. */
    private Intent goOnline(HomeActivity2 home) {
        home.findViewById(R.id.btnService).performClick();
        // Taken from the application's started services; MyService is built from this intent so
        // its extras reach onStartCommand.
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        // Both must hold, online at the server and exactly one socket, so a duplicate connection
        // fails here.
        Host.waitUntil("online and on the socket", () -> driver().get("online").getAsBoolean()
                && driver().get("sockets").getAsInt() == 1);
        return started;
    }

    /** Waits for MyService to bring HomeActivity2 up, as the server's "Driver" event makes it. */
    private Intent broughtUp() {
        // A one-slot array, because the lambda can capture only effectively final variables; it
        // carries the intent out of the wait.
        Intent[] up = new Intent[1];
        Host.waitUntil("HomeActivity2 brought up", () -> (up[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeActivity2.class.getName(), up[0].getComponent().getClassName());
        return up[0];
    }

    /** The network drops the service's socket; socket.io connects it again by itself. */
    private static void dropTheSocket() throws ReflectiveOperationException {
        // Reaches the socket.io Manager's private engine field; closing the engine imitates a
        // network drop and leaves reconnection to the library.
        Field engine = Manager.class.getDeclaredField("engine");
        engine.setAccessible(true);
        ((io.socket.engineio.client.Socket) engine.get(Common.socket.io())).close();
        // Waits until both the client and the server see the socket gone before the test goes on.
        Host.waitUntil("off the socket", () -> !Common.socket.connected() && driver().get("sockets").getAsInt() == 0);
    }

    private WorkInfo.State worker() throws Exception {
        // The last entry is the newest run of that unique work; an empty list throws.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("TaxiappStartMyServiceViaWorker").get();
        return work.get(work.size() - 1).getState();
    }

    /** Waits until the activity's server calls have all answered. */
    private static void settle(HomeActivity2 home) {
        // Zero pending Ion requests for this activity, then an idle main looper so their callbacks
        // have run.
        Host.waitUntil("the server's answers", () -> Ion.getDefault(home).getPendingRequestCount(home) == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheBalanceAndOffersTheServersNewVersion() {
        // The server publishes version 2; this app is Url.appversion 1.
        Host.server.publishAppVersion("2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity2 home = Host.open(Host.waitForNext(splash), HomeActivity2.class);
        TextView balance = home.findViewById(R.id.txtBalance);
        // The seed's 50000, shown with a thousands separator and the currency word.
        Host.waitUntil("the balance", () -> balance.getText().toString().equals("50,000 تومان"));
        settle(home);
        assertNull("no current trip, no trip screen", shadowOf(home).getNextStartedActivity());
        // Ten simulated seconds on the main looper let the delayed update prompt appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue("the update prompt", update instanceof AlertDialog && update.isShowing());
        ((AlertDialog) update).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Url.update, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCurrentTripOpensTheTripsScreen() throws Exception {
        long id = book("میدان آزادی", 35.6997, 51.3380, 35.7575, 51.4100);
        // Accepted elsewhere (the trips list, the popup): the driver has a trip in status 3.
        Ion.with(app).load(Url.DriverAcceptTripUrl).setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", String.valueOf(id)).asString().get();
        // The blocking get() above makes sure the booking is at status 3 on the server before
        // HomeActivity2 asks for a current trip.
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        assertEquals(DriverTripActivity.class.getName(), Host.waitForNext(home).getComponent().getClassName());
        // The home screen stores the trip row in Common.driverAllTripFeed, whose id is the booking
        // id as text.
        assertEquals(String.valueOf(id), Common.driverAllTripFeed.getId());
        // Once each time home is in front, not once for each of its calls (onCreate, onResume, onPause).
        controller.pause();
        settle(home);
        // A pause starts nothing, even after every request has been answered.
        assertNull(shadowOf(home).getNextStartedActivity());
        // A full stop and return counts as coming to the front again, so exactly one more trip
        // screen starts.
        controller.stop().restart().start().resume();
        assertEquals(DriverTripActivity.class.getName(), Host.waitForNext(home).getComponent().getClassName());
        settle(home);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void locationOffAsksForTheSettingsAndRecentreFollowsTheDriver() {
        // Location mode is set to off before setup, so HomeActivity2's check finds it off when the
        // screen is created.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        // Yes dismisses the dialog and sends the driver to the location settings.
        gps.findViewById(R.id.txtYes).performClick();
        assertFalse(gps.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // The driver turns location on and comes back: no dialog again.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        controller.pause().stop().restart().resume();
        // Still the same instance as before: no newer dialog was shown on return.
        assertSame(gps, ShadowDialog.getLatestDialog());
        fix(35.7100, 51.3500);
        Host.waitUntil("the map on the first fix", () -> cameraAt(home, 35.7100, 51.3500));
        // After the recentre button, the next fix moves the camera again; Common.lat holds the fix
        // as text, and Double.toString writes 35.7200 as "35.72".
        home.findViewById(R.id.iclocation).performClick();
        fix(35.7200, 51.3900);
        Host.waitUntil("the map recentred on the driver", () -> cameraAt(home, 35.7200, 51.3900));
        assertEquals("35.72", Common.lat);
    }

    @Test
    public void goingOnlineRunsTheServiceAndGoingOfflineStopsIt() throws Exception {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        TextView button = home.findViewById(R.id.btnService);
        Intent started = goOnline(home);
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        assertEquals(home.getString(R.string.service_on), button.getText().toString());
        // A foreground service must post a notification, so its presence shows that
        // startForeground ran.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // The periodic MyWorker job is queued while the driver is online.
        assertEquals(WorkInfo.State.ENQUEUED, worker());
        // The first location report goes 6 s after the start, then every 60 s.
        Host.waitUntil("the location at the server", () -> {
            // The fix is repeated on every poll, so one is always present whenever the report
            // falls due.
            fix(35.7111, 51.3555);
            return driver().get("lat").getAsString().equals("35.7111");
        });

        // The system stops the service while the driver is online: MyReceiver starts it again.
        service.destroy();
        Host.waitUntil("off the socket", () -> driver().get("sockets").getAsInt() == 0);
        Intent[] again = new Intent[1];
        Host.waitUntil("the service restarted", () -> (again[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(MyService.class.getName(), again[0].getComponent().getClassName());
        // Rebuilt from the restart intent, as the platform would do; the socket count must come
        // back to exactly one.
        service = Robolectric.buildService(MyService.class, again[0]).create().startCommand(0, 1);
        Host.waitUntil("back on the socket", () -> driver().get("sockets").getAsInt() == 1);
        // More start commands while it runs (MyReceiver, MyWorker), one while its socket is down.
        service.startCommand(0, 2);
        // Kept so the test can check later that this old socket never reconnects once the driver
        // is offline.
        Socket dropped = Common.socket;
        dropTheSocket();
        // A start command while the socket is down must not open a second one; the count returns
        // to 1, not 2.
        service.startCommand(0, 3);
        Host.waitUntil("on the socket again", () -> driver().get("sockets").getAsInt() == 1);

        button.performClick();
        assertEquals(home.getString(R.string.service_off), button.getText().toString());
        // The off button stops the service through the platform; destroying it here plays the
        // platform's part.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        service = null;
        assertFalse(MyService.isServiceRunning);
        // Going offline cancels the MyWorker job, so nothing starts the service again.
        assertEquals(WorkInfo.State.CANCELLED, worker());
        Host.waitUntil("offline at the server", () -> !driver().get("online").getAsBoolean()
                && driver().get("sockets").getAsInt() == 0);
        assertNull("a stop the driver asked for stays", shadowOf(app).getNextStartedService());
        // Past the restarted service's first 6 s: no location report after the stop, no socket left.
        long end = System.currentTimeMillis() + 8000;
        Host.waitUntil("8 s more", () -> {
            fix(35.7200, 51.3900);
            return System.currentTimeMillis() > end;
        });
        // Still the fix from before the driver went offline.
        assertEquals("35.7111", driver().get("lat").getAsString());
        assertFalse("the dropped socket stays closed", dropped.connected());
    }

    @Test
    public void anOfferBringsHomeUpWithOnePagePerBookingAndTheDriverAcceptsOne() {
        ActivityController<HomeActivity2> first = Robolectric.buildActivity(HomeActivity2.class).setup();
        goOnline(first.get());
        // The driver leaves the app; the service stays online.
        first.pause().stop().destroy();
        // Cleared so that the next started activity can come only from the service's reaction to
        // the bookings.
        shadowOf(app).clearNextStartedActivities();
        long azadi = book("میدان آزادی", 35.6997, 51.3380, 35.7575, 51.4100);
        long tajrish = book("تجریش", 35.8040, 51.4330, 35.7009, 51.3912);
        Intent up = broughtUp();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The offer also posts a notification with id 0, titled with the new-request text.
        Host.waitUntil("the offer's notification", () -> shadowOf(notifications).getNotification(0) != null);
        Notification offer = shadowOf(notifications).getNotification(0);
        assertEquals("درخواست جدید", offer.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        HomeActivity2 home = Host.open(up, HomeActivity2.class);
        settle(home);
        View card = home.findViewById(R.id.cardBooks);
        ViewPager2 pager = home.findViewById(R.id.viewPagerBooks);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(2, pager.getAdapter().getItemCount());
        // Each page shows its own booking and puts the map between that booking's pickup and drop.
        Map<String, Long> ids = Map.of("میدان آزادی", azadi, "تجریش", tajrish);
        // Each centre is the midpoint of pickup and drop; for Azadi, (35.6997 + 35.7575) / 2 =
        // 35.7286 and (51.3380 + 51.4100) / 2 = 51.3740.
        Map<Long, double[]> centres = Map.of(azadi, new double[]{(35.6997 + 35.7575) / 2, (51.3380 + 51.4100) / 2},
                tajrish, new double[]{(35.8040 + 35.7009) / 2, (51.4330 + 51.3912) / 2});
        Set<Long> shown = new HashSet<>();
        long accepted = 0;
        // Visits page 1 and then page 0, so the booking left in accepted is page 0's, the one on
        // screen when accept is pressed.
        for (int page = 1; page >= 0; page--) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Finds which pickup name the card's text contains and maps it to that booking's id.
            accepted = ids.get(ids.keySet().stream().filter(Host.texts(card)::contains).findFirst().get());
            shown.add(accepted);
            assertTrue("the map on page " + page + "'s booking", cameraAt(home, centres.get(accepted)[0], centres.get(accepted)[1]));
        }
        assertEquals(centres.keySet(), shown);
        card.findViewById(R.id.txtAccept).performClick();
        // The second booking's "Driver" event may bring home up once more meanwhile.
        Host.waitUntil("the trip list", () -> {
            // Reads started activities one at a time, passing over any HomeActivity2 restart,
            // until the trip list appears.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(DriverTripActivity.class.getName());
        });
        assertEquals(String.valueOf(accepted), Common.driverAllTripFeed.getId());
        assertEquals(3, Host.server.bookingStatus(accepted));
        // The other booking stays at status 1, still open.
        assertEquals(1, Host.server.bookingStatus(accepted == azadi ? tajrish : azadi));
    }

    @Test
    public void anOfferThePassengerCancelledIsToldAndCancelHidesTheOffers() throws Exception {
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        goOnline(home);
        // The socket is dropped and reconnected first, so the offer checks the listeners after a
        // reconnect: a second listener would bring home up twice.
        dropTheSocket();
        Host.waitUntil("back on the socket", () -> driver().get("sockets").getAsInt() == 1);
        shadowOf(app).clearNextStartedActivities();
        long id = book("میدان آزادی", 35.6997, 51.3380, 35.7575, 51.4100);
        Intent up = broughtUp();
        // Half a second for a duplicate start to show up before checking that none came.
        long end = System.currentTimeMillis() + 500;
        Host.waitUntil("a moment", () -> System.currentTimeMillis() > end);
        assertNull("home brought up once", shadowOf(app).getNextStartedActivity());
        // HomeActivity2 is singleTask and in front: Android pauses it, hands it the intent and resumes it.
        controller.pause().newIntent(up).resume();
        View card = home.findViewById(R.id.cardBooks);
        Host.waitUntil("the offer", () -> card.getVisibility() == View.VISIBLE);

        // Cancelled at the server after the offer is on screen, so the accept meets a booking that
        // is no longer open: the toast appears and no trip screen starts.
        Host.server.cancelByPassenger(id);
        card.findViewById(R.id.txtAccept).performClick();
        Host.waitUntil("the answer", () -> "درخواست شما توسط راننده دیگری قبول شده است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivity());

        // Cancel hides both the offer card and the cancel button itself.
        home.findViewById(R.id.btnCancel).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void theScreenTurnsBeforeTheAcceptIsAnswered() {
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        goOnline(home);
        long id = book("میدان آزادی", 35.6997, 51.3380, 35.7575, 51.4100);
        controller.pause().resume();
        View card = home.findViewById(R.id.cardBooks);
        Host.waitUntil("the offer", () -> card.getVisibility() == View.VISIBLE);
        // The wake lock is a static field; the old screen's lock is kept here so it can be checked
        // after the rebuild.
        PowerManager.WakeLock lock = HomeActivity2.wakeLock;
        card.findViewById(R.id.txtAccept).performClick();
        // The answer reaches the page of the screen that is gone.
        controller.recreate();
        // settle uses the old activity's Ion group, whose requests include the accept.
        settle(home);
        assertEquals(3, Host.server.bookingStatus(id));
        // The old screen released its lock, and the rebuilt screen holds a new one.
        assertFalse("the old screen's wake lock released", lock.isHeld());
        assertTrue(HomeActivity2.wakeLock.isHeld());
    }
}
