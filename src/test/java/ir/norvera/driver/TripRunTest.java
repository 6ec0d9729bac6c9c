/*
 * Exercises a driver's trip under Robolectric against the host's server. It covers the offer
 * popup, the trip screen's steps from arrival to finish, cancels by either side, the more-options
 * screen, and bookings the driver makes on the map or by form. Each test seeds a passenger booking
 * with book(), then follows the screens the app starts; started() finds each one in the
 * started-activity queue. Results are read back from the server's booking status or its state
 * JSON. Every screen opened through open() is kept in opened so close() can take it down after the
 * test. Tests that imitate Android destroying a screen remove its controller from that list first.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ir.norvera.driver.utils.Common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trip in progress, more options, offer popup, booking on the map, booking by form. */
@RunWith(RobolectricTestRunner.class)
public class TripRunTest {
    /**
     * Holds the controllers of the screens opened by open(), in opening order; close() walks the
     * list from the end.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        Host.start();
        Host.signIn();
    }

    /** Leaves every screen opened, so the trip screen's socket, poll and answers end with the test. */
    @After
    public void close() {
        // Going newest first takes down a screen opened from another before the one beneath it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // finish() comes before the lifecycle calls, so each screen is destroyed as one that
            // is finishing.
            opened.get(i).get().finish();
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup() runs the whole start-up lifecycle through resume and makes the screen visible,
        // so it is showing when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A passenger's booking near the seed driver: 40 000 toman, cash. */
    private static long book() {
        // Returns the id the server gave the booking; tests pass it to bookingStatus and compare
        // it with intent extras and list rows.
        return Host.server.book(Map.of("pickup_lat", "35.7010", "pickup_lng", "51.3410", "drop_lat", "35.7575",
                "drop_lng", "51.4100", "pickup_area", "میدان آزادی", "drop_area", "میدان ونک", "amount", "40000"));
    }

    private CabPopupActivity popup() {
        // The popup is built with no intent; the wait below holds until it shows the offer's
        // pickup address.
        CabPopupActivity popup = open(null, CabPopupActivity.class);
        TextView pickup = popup.findViewById(R.id.txt_address_val);
        Host.waitUntil("the offer in the popup", () -> pickup.getText().length() > 0);
        return popup;
    }

    /** Accepts the offer in the popup and follows the app to the trip screen. */
    private TrackTruckActivity tripScreen() {
        CabPopupActivity popup = popup();
        popup.findViewById(R.id.layout_accept).performClick();
        // Accepting leads to the trip list, which in turn starts the trip screen. Each screen is
        // opened from the intent the app actually started, so its extras are the real ones.
        open(started(DriverTripActivity.class.getName()), DriverTripActivity.class);
        return open(started(TrackTruckActivity.class.getName()), TrackTruckActivity.class);
    }

    /**
     * Waits for an activity started with this action or class, passing over others: the trip list
     * opens the trip screen once for each time it loads.
     */
    private static Intent started(String what) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda hand the matched intent back out.
        Intent[] found = new Intent[1];
        Host.waitUntil(what, () -> {
            // This drains the queue of started activities, and intents that match neither way are
            // consumed and lost. That is why tests call started() in the order the app starts
            // screens.
            for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
                // && binds tighter than ||: an intent matches by its action, or, when it has a
                // component, by that component's class name.
                if (what.equals(next.getAction()) || next.getComponent() != null && what.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // This is always set when waitUntil returns, because the condition becomes true only after
        // the assignment.
        return found[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return Host.texts(dialog.getWindow().getDecorView());
    }

    private static JSONObject lastBooking() throws Exception {
        // The last element of the server's bookings array is taken as the booking the app just
        // made.
        JSONArray bookings = new JSONObject(Host.server.stateJson()).getJSONArray("bookings");
        return bookings.getJSONObject(bookings.length() - 1);
    }

    /** A finger's tap on a view, as the touch screen delivers it. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make a short tap rather than a long
        // press or a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        // The fix carries a provider, accuracy, a wall-clock time and an elapsed-realtime stamp,
        // which Android's Location.isComplete() requires of a reported location.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow delivers the fix to whatever location listeners are registered at that
        // moment.
        Shadows.shadowOf(manager).simulateLocation(location);
    }

    // ---------------------------------------------------------------- trip in progress

    @Test
    public void aTripRunsFromArrivedToFinishAndSettlesTheBalance() {
        long id = book();
        TrackTruckActivity trip = tripScreen();
        assertEquals("مبدا: میدان آزادی", text(trip, R.id.txt_pickup_address));
        // Before arrival, the only step offered is arrived.
        assertEquals(View.VISIBLE, trip.findViewById(R.id.layout_arrived).getVisibility());

        trip.findViewById(R.id.layout_arrived).performClick();
        View begin = trip.findViewById(R.id.layout_begin_trip);
        Host.waitUntil("arrived", () -> begin.getVisibility() == View.VISIBLE);
        // The server records each step: status 7 after arrived, 8 after begin and 9 after finish,
        // as asserted here and below.
        assertEquals(7, Host.server.bookingStatus(id));
        assertEquals(View.GONE, trip.findViewById(R.id.layout_arrived).getVisibility());

        begin.performClick();
        View finish = trip.findViewById(R.id.layout_finished);
        Host.waitUntil("on the way", () -> finish.getVisibility() == View.VISIBLE);
        assertEquals(8, Host.server.bookingStatus(id));

        finish.performClick();
        // Finishing returns the driver home; the status is read only after that start, so the
        // server has already recorded it.
        Intent next = started(HomeActivity2.class.getName());
        assertEquals(9, Host.server.bookingStatus(id));
        // Finishing also marks the driver free in the shared preferences.
        assertEquals("free", PreferenceManager.getDefaultSharedPreferences(trip).getString("driver_status", ""));
        // Cash stays with the driver, who owes the 10% commission: 50 000 - 4 000.
        HomeActivity2 home = open(next, HomeActivity2.class);
        // The balance loads asynchronously on the home screen opened from the started intent.
        Host.waitUntil("the settled balance", () -> text(home, R.id.txtBalance).startsWith("46,000"));
    }

    @Test
    public void callNavigateAndCancelByTheDriver() {
        long id = book();
        TrackTruckActivity trip = tripScreen();
        trip.findViewById(R.id.layout_user_call).performClick();
        // The call button dials the passenger's number from the booking.
        assertEquals("tel:09351111111", started(Intent.ACTION_DIAL).getDataString());

        trip.findViewById(R.id.txt_pickup_address).performClick();
        // The coordinates are printed as doubles, so "35.7010" from book() appears as 35.701 and
        // "51.3410" as 51.341.
        assertEquals("geo:35.701,51.341", started(Intent.ACTION_VIEW).getDataString());
        trip.findViewById(R.id.txt_drop_address).performClick();
        assertEquals("geo:35.7575,51.41", started(Intent.ACTION_VIEW).getDataString());

        trip.findViewById(R.id.cancel_trip).performClick();
        started(HomeActivity2.class.getName());
        // When the driver cancels, the app returns home and the booking is left at status 6.
        assertEquals(6, Host.server.bookingStatus(id));
    }

    @Test
    public void theRunningTripsDetailNavigatesAndCancels() {
        long id = book();
        TrackTruckActivity trip = tripScreen();
        // The detail is opened by calling the method directly, not through a view.
        trip.GoTripDetail();
        DriverTripDetailActivity detail = open(started(DriverTripDetailActivity.class.getName()), DriverTripDetailActivity.class);
        // The detail follows the trip's state: the booking is accepted but the driver has not
        // arrived, so only the arrived step shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_arrived).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_begin_trip).getVisibility());
        detail.findViewById(R.id.googleopen).performClick();
        // The optional zero accepts both 35.701 and 35.7010, however the detail screen formats the
        // stored coordinate.
        assertTrue(started(Intent.ACTION_VIEW).getDataString().matches(
                "https://www\\.google\\.com/maps/dir/\\?api=1&destination=35\\.7010?,51\\.3410?&travelmode=driving"));
        detail.findViewById(R.id.wazeopendrop).performClick();
        // The two optional zeros accept 51.41, 51.410 and 51.4100.
        assertTrue(started(Intent.ACTION_VIEW).getDataString().matches("https://waze\\.com/ul\\?ll=35\\.7575,51\\.410?0?&navigate=yes"));

        detail.findViewById(R.id.cancel_trip).performClick();
        started(HomeActivity2.class.getName());
        assertEquals(6, Host.server.bookingStatus(id));
    }

    @Test
    public void theTripScreenStopsTrackingWhenLeftAndWithoutItsTripGoesToTheList() {
        book();
        TrackTruckActivity trip = tripScreen();
        fix(35.7200, 51.3600);
        // An exact comparison works because 35.7200 and 35.72 are the same double.
        Host.waitUntil("the driver's position", () -> trip.currentLat == 35.72);
        // The driver leaves: Android destroys the screen, and fixes no longer reach it.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // The controller is taken out of opened so close() does not destroy it again. Three
        // seconds of main-looper time then let any delayed work the screen left behind run before
        // the next fix.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        fix(35.7300, 51.3700);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The value is still the first fix, which shows the destroyed screen no longer updates
        // from location.
        assertEquals(35.72, trip.currentLat, 0);

        // Brought back by Android in a new process, the screen has no trip.
        Common.driverAllTripFeed = null;
        // Common.driverAllTripFeed is static, so clearing it gives the state a fresh process would
        // start with.
        TrackTruckActivity restored = open(null, TrackTruckActivity.class);
        // The redirect happens during setup, so the started activity can be read directly without
        // a wait.
        assertEquals(DriverTripActivity.class.getName(), Shadows.shadowOf(restored).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPassengersCancelComesByTheSocketAndIsShown() {
        long id = book();
        TrackTruckActivity trip = tripScreen();
        // Status "3" is what the accept left at the server, and the trip screen's first poll has
        // now read it.
        Host.waitUntil("the first poll", () -> trip.lastStatus.equals("3"));
        // The cancel must arrive over the socket, so the test first waits until the server counts
        // one tracking socket.
        Host.waitUntil("the tracking socket", () -> Host.server.stateJson().contains("\"track_sockets\":1"));
        // The time is taken here so the delay until home can be measured against the 10 s poll.
        long cancelled = System.currentTimeMillis();
        Host.server.cancelByPassenger(id);
        started(HomeActivity2.class.getName());
        // The poll comes every 10 s; the socket's "senddriver" brings the cancel at once.
        assertTrue(System.currentTimeMillis() - cancelled < 5000);
        assertTrue(latestDialogText().contains("درخواست شما لغو شده است."));
        NotificationManager notifications = (NotificationManager) trip.getSystemService(Context.NOTIFICATION_SERVICE);
        // The cancel also posts a notification, the first one, on the "statusbook" channel.
        assertEquals("statusbook", Shadows.shadowOf(notifications).getNotification(0).getChannelId());
    }

    // ---------------------------------------------------------------- more options

    @Test
    public void moreOptionsChangeTheTripOnTheTripScreen() {
        long id = book();
        TrackTruckActivity trip = tripScreen();
        // The remaining value is saved now and compared once the stop, return and second drop are
        // added.
        String before = text(trip, R.id.txt_remaining_val);
        trip.findViewById(R.id.txtMoreOption).performClick();
        Intent intent = started(MoreOptionActivity.class.getName());
        // The trip screen hands the booking id to the options screen as the BOOK_ID extra.
        assertEquals(id, intent.getLongExtra("BOOK_ID", 0));

        MoreOptionActivity options = open(intent, MoreOptionActivity.class);
        ((EditText) options.findViewById(R.id.edtStopTime)).setText("10");
        ((CheckBox) options.findViewById(R.id.checkBack)).setChecked(true);
        View map = options.findViewById(R.id.map);
        // A tap a quarter of the way into the map picks the second drop point.
        tap(map, map.getWidth() / 4f, map.getHeight() / 4f);
        options.findViewById(R.id.btnSubmit).performClick();
        // The options screen finishes itself once its request is answered.
        Host.waitUntil("the options sent", options::isFinishing);
        // Closed before any fix came, the screen stops asking for one.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // Four seconds of looper time let any delayed location request the screen scheduled come
        // due before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LocationManager location = (LocationManager) trip.getSystemService(Context.LOCATION_SERVICE);
        // After the destroy, no network-provider listener remains registered.
        assertTrue(Shadows.shadowOf(location).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        TextView secondDrop = trip.findViewById(R.id.txt_drop2_address);
        // The trip screen picks up the change asynchronously.
        Host.waitUntil("the second drop on the trip screen", () -> secondDrop.getVisibility() == View.VISIBLE);
        assertTrue(secondDrop.getText().toString().startsWith("مقصد2:"));
        // The extra stop, the return and the second drop change the remaining value.
        assertFalse(before.equals(text(trip, R.id.txt_remaining_val)));

        // The driver's own price replaces the computed one.
        trip.findViewById(R.id.txtMoreOption).performClick();
        options = open(started(MoreOptionActivity.class.getName()), MoreOptionActivity.class);
        ((EditText) options.findViewById(R.id.changeprice)).setText("70000");
        options.findViewById(R.id.btnSubmit).performClick();
        // The price is followed by a space, so startsWith("70000 ") rules out a longer number such
        // as 700000.
        Host.waitUntil("the new price on the trip screen", () -> text(trip, R.id.txt_remaining_val).startsWith("70000 "));
    }

    // ---------------------------------------------------------------- offer popup

    @Test
    public void thePopupShowsTheOfferCountsDownAndAccepts() {
        long id = book();
        CabPopupActivity popup = popup();
        assertEquals("میدان ونک", text(popup, R.id.txt_address_end_val));
        // The popup shows the booked 40000 unformatted, with no thousands separator.
        assertEquals("40000", text(popup, R.id.txt_price));
        // The pattern matches 10 to 14 seconds left, so the countdown has started and ticked.
        Host.waitUntil("the countdown", () -> text(popup, R.id.minutes_value).matches("1[0-4] ثانیه"));
        popup.findViewById(R.id.layout_accept).performClick();
        // Accepting the offer leads to the trip list, and the server marks the booking accepted
        // with status 3.
        assertEquals(DriverTripActivity.class.getName(), Host.waitForNext(popup).getComponent().getClassName());
        assertEquals(3, Host.server.bookingStatus(id));
        // Android destroys the closed popup, and its countdown ends with it.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // The value is read right after the destroy and must be the same three seconds of looper
        // time later.
        String left = text(popup, R.id.minutes_value);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(popup, R.id.minutes_value));
    }

    @Test
    public void thePopupRejectsAndTimesOut() {
        book();
        CabPopupActivity popup = popup();
        popup.findViewById(R.id.layout_decline).performClick();
        Host.waitUntil("the popup closed", popup::isFinishing);
        // The server records the refusal against driver 1, the same id the control calls below
        // use.
        assertTrue(Host.server.stateJson().contains("\"refused_by\":[1]"));

        long id = book();
        CabPopupActivity unanswered = popup();
        // The second offer is still open right after it appears.
        assertFalse(unanswered.isFinishing());
        // Sixteen seconds of looper time outlast the popup's countdown, so the popup closes itself
        // unanswered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(unanswered.isFinishing());
        // An unanswered offer leaves the booking pending at status 1.
        assertEquals(1, Host.server.bookingStatus(id));
    }

    @Test
    public void anAcceptAfterThePassengerCancelledSaysSo() {
        long id = book();
        CabPopupActivity popup = popup();
        // The passenger cancels while the popup still shows the offer.
        Host.server.cancelByPassenger(id);
        popup.findViewById(R.id.layout_accept).performClick();
        assertEquals(DriverTripActivity.class.getName(), Host.waitForNext(popup).getComponent().getClassName());
        // The app still goes to the trip list but tells the driver with a toast; status 4 is left
        // by the passenger's cancel.
        assertEquals(popup.getString(R.string.cancelbyuser), ShadowToast.getTextOfLatestToast());
        assertEquals(4, Host.server.bookingStatus(id));
    }

    // ---------------------------------------------------------------- booking on the map

    @Test
    public void theDriverBooksForAPassengerOnTheMap() throws Exception {
        HomeActivity2 home = open(null, HomeActivity2.class);
        fix(35.7010, 51.3410);
        // Common.lat holds the fix as a string, so 35.7010 appears as "35.701".
        Host.waitUntil("the first fix", () -> "35.701".equals(Common.lat));
        home.findViewById(R.id.imgHamber).performClick();
        // The side menu is laid over the window's decor view, so its entry is looked up there
        // rather than in the content view.
        home.getWindow().getDecorView().findViewById(R.id.layout_addbook).performClick();
        HomeActivity booking = open(started(HomeActivity.class.getName()), HomeActivity.class);

        // The first tap sets the pickup, the second the drop, and the price is asked for.
        View map = booking.findViewById(R.id.map);
        // The first tap, at the map's centre, sets the pickup at the driver's fix.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // The drop is 200 pixels right of and above the pickup, so it lies north-east of it, which
        // the drop_lat check below relies on.
        tap(map, map.getWidth() / 2f + 200, map.getHeight() / 2f - 200);
        TextView price = booking.findViewById(R.id.txt_trip_price);
        // The price field starts at "0 تومان" and changes once the server returns a price.
        Host.waitUntil("the price", () -> !price.getText().toString().equals("0 تومان"));
        ((EditText) booking.findViewById(R.id.edit_other_name)).setText("مینا");
        ((EditText) booking.findViewById(R.id.edit_other_mobile)).setText("09351234567");
        ((EditText) booking.findViewById(R.id.edt_desc)).setText("دو چمدان");
        booking.findViewById(R.id.bt_now).performClick();
        started(DriverTripActivity.class.getName());

        JSONObject booked = lastBooking();
        // The screen shows the stored amount and km followed by a unit and a trailing space.
        assertEquals(price.getText().toString(), booked.getString("amount") + " تومان ");
        assertEquals(text(booking, R.id.txt_trip_distance), booked.getString("km") + " کیلومتر ");
        // The pickup is where the first fix put the driver, within 1e-4 degrees.
        assertEquals(35.701, booked.getDouble("pickup_lat"), 1e-4);
        assertTrue(booked.getDouble("drop_lat") > 35.701);
        assertTrue(booked.getString("user_detail").contains("مینا"));
        assertEquals("دو چمدان", booked.getString("comment"));
    }

    @Test
    public void aPriceTheNetworkLosesIsTold() {
        HomeActivity2 home = open(null, HomeActivity2.class);
        fix(35.7010, 51.3410);
        Host.waitUntil("the first fix", () -> "35.701".equals(Common.lat));
        HomeActivity booking = open(new Intent(home, HomeActivity.class), HomeActivity.class);
        View map = booking.findViewById(R.id.map);
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // The server is out of reach when the drop is chosen (the next test starts it again).
        Host.server.stop();
        // The field is cleared as well, so no later step in this test reaches the stopped server
        // through it.
        Host.server = null;
        tap(map, map.getWidth() / 2f + 200, map.getHeight() / 2f - 200);
        Host.waitUntil("the message", () -> latestDialogText().contains("لطفا دوباره تلاش کنید"));
        // Without a price, no route details are shown.
        assertEquals(View.GONE, booking.findViewById(R.id.path_details_layout).getVisibility());
    }

    @Test
    public void aDriverInDebtCannotBook() throws Exception {
        // This process has had no fix yet.
        Common.lat = "";
        Common.lon = "";
        // A GET on the server's control endpoint sets driver 1's balance to -5000; the response
        // body is not read.
        new java.net.URL(Url.server + "control/driver?driver_id=1&balance=-5000").openStream().close();
        HomeActivity2 home = open(null, HomeActivity2.class);
        // The home screen loads the balance into Common.MoneyAmount.
        Host.waitUntil("the debt", () -> Common.MoneyAmount == -5000);
        HomeActivity booking = open(new Intent(home, HomeActivity.class), HomeActivity.class);
        // The count is taken before the tap, to show that the refused booking adds nothing.
        int bookings = new JSONObject(Host.server.stateJson()).getJSONArray("bookings").length();
        booking.findViewById(R.id.bt_now).performClick();
        assertTrue(latestDialogText().contains("موجودی اعتبار شما کافی نیست لطفا شارژ کنید."));
        assertEquals(bookings, new JSONObject(Host.server.stateJson()).getJSONArray("bookings").length());
    }

    // ---------------------------------------------------------------- booking by form

    @Test
    public void theDriverBooksByForm() throws Exception {
        AddBookActivity form = open(null, AddBookActivity.class);
        // Submitting an empty form shows the name message first.
        form.findViewById(R.id.layout_signin).performClick();
        assertEquals("لطفا نام را وارد نمایید", text(form, R.id.tvTitle));

        ((EditText) form.findViewById(R.id.edt_name)).setText("مینا");
        ((EditText) form.findViewById(R.id.edt_reg_username)).setText("09351234567");
        ((EditText) form.findViewById(R.id.edt_start)).setText("خیابان آزادی");
        ((EditText) form.findViewById(R.id.edt_end)).setText("میدان تجریش");
        ((EditText) form.findViewById(R.id.edt_des)).setText("دو چمدان");
        // status=0 on the control endpoint makes the server refuse the next booking, as the
        // refusal below shows.
        new java.net.URL(Url.server + "control/driver?driver_id=1&status=0").openStream().close();
        // The next submit is tried only once rlMainView has gone.
        Host.waitUntil("the panel to go", () -> form.findViewById(R.id.rlMainView).getVisibility() == View.GONE);
        form.findViewById(R.id.layout_signin).performClick();
        Host.waitUntil("the refusal", () -> text(form, R.id.tvTitle).equals("مشکلی در ثبت درخواست به وجود آمده است"));
        // status=1 lets the next submit through.
        new java.net.URL(Url.server + "control/driver?driver_id=1&status=1").openStream().close();
        form.findViewById(R.id.layout_signin).performClick();
        assertEquals(DriverTripActivity.class.getName(), Host.waitForNext(form).getComponent().getClassName());
        JSONObject booking = lastBooking();
        assertEquals("میدان تجریش", booking.getString("drop_area"));
        assertEquals("دو چمدان", booking.getString("comment"));
        // The mobile number typed into the form is stored in user_detail.
        assertTrue(booking.getString("user_detail").contains("09351234567"));
    }
}
