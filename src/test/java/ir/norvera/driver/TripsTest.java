/*
 * Covers the home screen's side menu, logout, the paged and filtered trip list, a pending
 * booking's offer in that list, and a finished trip's detail. Each test runs under Robolectric
 * against the host's server after a sign-in. The menu is reached by finding the ResideMenu in the
 * activity's decor view and clicking its entries, and myTrips() opens the list from it and waits
 * for the first rows. ids() reads the list as "id:status" pairs, newest first. row() scrolls a
 * booking into view and returns the footer the driver taps. The server's seed bookings 1 (status
 * 9) and 2 (status 4) end every unfiltered list.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.special.ResideMenu.ResideMenu;

import ir.norvera.driver.utils.Common;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Side menu, my trips, a pending booking in the list, trip detail. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    SharedPreferences preferences;

    @Before
    public void signIn() {
        Host.start();
        Host.signIn();
        // These are the application's default preferences, read after sign-in to check what logout
        // keeps or clears.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A passenger's booking near the seed driver. */
    private static long book(String pickup) {
        // No amount is sent; the pickup area labels the booking in the list and in its offer.
        return Host.server.book(Map.of("pickup_lat", "35.7010", "pickup_lng", "51.3410", "drop_lat", "35.7575",
                "drop_lng", "51.4100", "pickup_area", pickup, "drop_area", "DROP"));
    }

    /** Taps an entry of the side menu that ResideMenu laid over the activity, and returns what it started. */
    private static Intent menu(Activity activity, int entry) {
        sideMenu(activity).getRightMenuView().findViewById(entry).performClick();
        // This is null when the entry started no activity.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static ResideMenu sideMenu(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int i = 0;
        // Precondition: a ResideMenu must be a direct child of the decor view; the loop stops at
        // the first one it finds.
        while (!(decor.getChildAt(i) instanceof ResideMenu)) {
            i++;
        }
        return (ResideMenu) decor.getChildAt(i);
    }

    private static HomeActivity2 home() {
        return Robolectric.buildActivity(HomeActivity2.class).setup().get();
    }

    /** My trips, from the home screen's side menu, once its first page is shown. */
    private static DriverTripActivity myTrips() {
        // Host.open builds the list screen from the intent the menu entry started.
        DriverTripActivity trips = Host.open(menu(home(), R.id.layout_my_trip), DriverTripActivity.class);
        RecyclerView list = trips.findViewById(R.id.recycle_all_trip);
        // The wait needs both an adapter and at least one laid-out row.
        Host.waitUntil("the first page", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return trips;
    }

    private static String ids(DriverTripActivity trips) {
        StringBuilder ids = new StringBuilder();
        // For the seed's two bookings this gives "2:4 1:9"; trim() drops the trailing space.
        trips.trips.forEach(trip -> ids.append(trip.getId()).append(':').append(trip.getStatus()).append(' '));
        return ids.toString().trim();
    }

    /** Scrolls the row of this booking into view; returns its footer, which the driver taps, once it is shown. */
    private static View row(DriverTripActivity trips, long id) {
        int index = 0;
        // Precondition: the booking is in the loaded list, because the loop has no end check.
        while (!trips.trips.get(index).getId().equals(String.valueOf(id))) {
            index++;
        }
        // The index is copied into an effectively final local so the lambda below can use it.
        int position = index;
        RecyclerView list = trips.findViewById(R.id.recycle_all_trip);
        list.scrollToPosition(position);
        // The view holder exists only once the scroll has laid the row out.
        Host.waitUntil("row " + id, () -> list.findViewHolderForAdapterPosition(position) != null);
        View footer = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_footer_detail);
        // The assertion fails rather than return a footer that could not really be tapped.
        assertTrue("row " + id + " is shown", footer.isShown() && footer.getHeight() > 0);
        return footer;
    }

    /**
     * The driver pulls the list down and the spinner turns. It calls the listener when its animation ends, which
     * needs frames drawn; the host draws none, so the listener is called here as that end would.
     */
    private static void pullToRefresh(DriverTripActivity trips) throws ReflectiveOperationException {
        SwipeRefreshLayout spinner = trips.findViewById(R.id.swipe_refresh_layout);
        // setRefreshing(true) only turns the spinner and does not call the listener, so the
        // listener is called by hand below.
        spinner.setRefreshing(true);
        // The listener is held in SwipeRefreshLayout's private field mListener, so it is read by
        // reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(spinner)).onRefresh();
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        // The app started again after sign-in: the splash screen keeps the share key, then home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash sends the signed-in driver home; the home screen is opened from that intent.
        HomeActivity2 home = Host.open(Host.waitForNext(splash), HomeActivity2.class);
        home.findViewById(R.id.imgHamber).performClick();
        assertTrue(sideMenu(home).isOpened());
        // The parent of the name view holds the driver's name and mobile number, each followed by
        // a newline in the joined text.
        assertEquals("علی رضایی\n09121111111\n", Host.texts((View) sideMenu(home).getRightMenuView().findViewById(R.id.txt_user_name).getParent()));
        // Nothing wires the status and settings entries, so the menu doesn't show them.
        for (int unwired : new int[] {R.id.layout_status, R.id.layout_setting}) {
            // Both entries must be hidden.
            assertEquals(View.GONE, sideMenu(home).getRightMenuView().findViewById(unwired).getVisibility());
        }
        Map<Integer, Class<?>> screens = Map.of(R.id.layout_my_trip, DriverTripActivity.class,
                R.id.layout_addbook, HomeActivity.class, R.id.layout_driver_detail1, UserInformationActivity.class,
                R.id.layout_user, UserInformationActivity.class, R.id.layout_charge, ChargeMoneyActivity.class,
                R.id.layout_messages, MessagesActivity.class, R.id.layout_station, StationActivity.class,
                R.id.layout_support, OurSupportActivity.class, R.id.layout_contact_us, AboutUsActivity.class,
                R.id.layout_cahnge_password, MainActivity.class);
        // Each entry must start its own screen; layout_driver_detail1 and layout_user both lead to
        // UserInformationActivity. Map.of takes at most ten pairs, and this map uses all ten.
        screens.forEach((entry, screen) -> assertEquals(screen.getName(), menu(home, entry).getComponent().getClassName()));
        // The password entry opens MainActivity and sets the purpose in Common.ActivityName, which
        // the SMS screen reads.
        assertEquals("ChangePassword", Common.ActivityName);
        // The home-page entry starts nothing while home is already showing.
        assertNull("home is the page shown", menu(home, R.id.layout_home_page));

        // The invite entry starts a chooser; the share intent sits inside it as EXTRA_INTENT and
        // carries "NRV1001".
        Intent invite = menu(home, R.id.layout_invite_friends).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("NRV1001"));
        Intent help = menu(home, R.id.layout_help);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // Help opens Url.help with ACTION_VIEW.
        assertEquals(Url.help, help.getDataString());
    }

    @Test
    public void logoutAsksThenClearsTheDriverOut() {
        HomeActivity2 home = home();
        // The first tap only asks: no activity starts and a confirmation dialog shows.
        assertNull(menu(home, R.id.layout_footer_logout));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        // Declining leaves the stored login in place.
        assertTrue(preferences.getBoolean("is_login", false));

        menu(home, R.id.layout_footer_logout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent login = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Confirming starts login with the back stack cleared.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Confirming also empties every preference.
        assertTrue(preferences.getAll().isEmpty());
    }

    @Test
    public void myTripsPageByTenFilterAndRefresh() throws Exception {
        // Twelve new bookings plus the seed's two make fourteen rows, more than one page of ten.
        long first = book("P");
        for (int i = 0; i < 10; i++) {
            book("P");
        }
        long last = book("P");
        DriverTripActivity trips = myTrips();
        // The first page holds the newest ten: last and the loop's bookings back to the second one
        // made.
        assertEquals(10, trips.trips.size());
        // Scrolling to the tenth row asks for the next ten from there: the last two and the seed's two.
        row(trips, Long.parseLong(trips.trips.get(9).getId()));
        // The second page brings the first loop booking, first, 2 and 1, so 10 + 4 = 14 rows
        // ending "first:1 2:4 1:9".
        Host.waitUntil("the second page", () -> ids(trips).endsWith(first + ":1 2:4 1:9"));
        assertEquals(14, trips.trips.size());

        // Only finished trips (pending ones always come along): the cancelled one goes.
        trips.findViewById(R.id.imgFilter).performClick();
        // The filter dialog is the latest dialog shown after tapping the filter icon.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.chk_com_book).performClick();
        filter.findViewById(R.id.layout_apply).performClick();
        // The twelve pending bookings still fill the first filtered page of ten.
        Host.waitUntil("the filtered list", () -> trips.trips.size() == 10);
        row(trips, Long.parseLong(trips.trips.get(9).getId()));
        // Booking 2, at status 4, has left the list, and 1:9 remains.
        Host.waitUntil("its second page", () -> ids(trips).endsWith(first + ":1 1:9"));

        // A refresh shows what changed at the server, through the saved filter.
        Host.server.cancelByPassenger(last);
        // The refresh is expected to reload through the filter saved earlier.
        pullToRefresh(trips);
        // Once cancelled, last no longer passes the filter, so the first page is the ten loop
        // bookings.
        Host.waitUntil("the refreshed list", () -> trips.trips.size() == 10 && !ids(trips).contains(last + ":"));
        row(trips, Long.parseLong(trips.trips.get(9).getId()));
        Host.waitUntil("its second page", () -> ids(trips).endsWith(first + ":1 1:9"));
        // No status-4 row remains: both the new cancel and booking 2 are filtered out.
        assertFalse(ids(trips).contains(":4"));
    }

    @Test
    public void noSpinnerOrLoaderStaysOfflineOrWhenNothingIsFound() throws Exception {
        long pending = book("P");
        DriverTripActivity trips = myTrips();
        SwipeRefreshLayout spinner = trips.findViewById(R.id.swipe_refresh_layout);
        ConnectivityManager connectivity = (ConnectivityManager) trips.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is removed only for the refresh and the new screen below, and is restored
        // afterwards.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        pullToRefresh(trips);
        // Offline, the refresh stops the spinner instead of leaving it turning.
        assertFalse(spinner.isRefreshing());
        // A second list screen built offline does not show its loader.
        assertFalse(Host.open(null, DriverTripActivity.class).loader.isShowing());
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);

        // Only accepted trips, with the pending ones that always come along; then the passenger cancels it.
        trips.findViewById(R.id.imgFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.chk_acp_book).performClick();
        filter.findViewById(R.id.layout_apply).performClick();
        // The accepted filter lets no seed rows through, so only the pending booking is left.
        Host.waitUntil("the filtered list", () -> ids(trips).equals(pending + ":1"));
        Host.server.cancelByPassenger(pending);
        pullToRefresh(trips);
        Host.waitUntil("the spinner stopped", () -> !spinner.isRefreshing());
        // After the cancel nothing matches, so the empty-state layout replaces the list.
        assertEquals(View.VISIBLE, trips.findViewById(R.id.layout_no_recourd_found).getVisibility());
        assertEquals(View.GONE, trips.findViewById(R.id.layout_recycleview).getVisibility());
    }

    @Test
    public void aPendingRowShowsItsOfferToRefuseOrAccept() throws Exception {
        long accepted = book("ACCEPTED");
        long refused = book("REFUSED");
        DriverTripActivity trips = myTrips();
        // Newest first: refused and accepted are both pending, followed by the seed's two.
        assertEquals(refused + ":1 " + accepted + ":1 2:4 1:9", ids(trips));

        // Tapping a pending row's footer shows its offer in a dialog.
        row(trips, refused).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(Host.texts(offer.getWindow().getDecorView()).contains("REFUSED"));
        TextView countdown = offer.findViewById(R.id.minutes_value);
        // The text has reached 14, which proves the dialog's countdown is running.
        Host.waitUntil("the countdown", () -> countdown.getText().toString().equals("14 " + trips.getString(R.string.secound)));
        offer.findViewById(R.id.layout_decline_popup).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Declining asks for confirmation, and once it is confirmed the offer closes.
        assertFalse(offer.isShowing());
        // The refusal moves the booking to status 5, still first in the list.
        Host.waitUntil("the refusal answered", () -> ids(trips).startsWith(refused + ":5"));
        pullToRefresh(trips);
        // After a refresh, the refused booking no longer comes back.
        Host.waitUntil("the refused booking gone", () -> ids(trips).equals(accepted + ":1 2:4 1:9"));

        row(trips, accepted).performClick();
        offer = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(offer.getWindow().getDecorView()).contains("ACCEPTED"));
        offer.findViewById(R.id.layout_accept_popup).performClick();
        // The list reloads with the trip first, and the trip screen opens.
        assertEquals(TrackTruckActivity.class.getName(), Host.waitForNext(trips).getComponent().getClassName());
        // The accept leaves the booking at status 3 at the server.
        assertEquals(3, Host.server.bookingStatus(accepted));
        row(trips, accepted).performClick();
        // An accepted row now goes straight to the trip screen instead of showing an offer.
        assertEquals(TrackTruckActivity.class.getName(), Shadows.shadowOf(trips).getNextStartedActivity().getComponent().getClassName());

        // On a trip the driver cannot log out.
        assertNull(menu(trips, R.id.layout_footer_logout));
        // On a trip, the logout entry starts nothing and shows a dialog with the logout hint
        // instead.
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(trips.getString(R.string.logout_hint)));
        assertTrue(preferences.getBoolean("is_login", false));
    }

    @Test
    public void aFinishedTripOpensItsDetail() {
        DriverTripActivity trips = myTrips();
        // Booking 1 is the seed's finished trip, with status 9.
        View row = row(trips, 1);
        String listed = Host.texts(trips.findViewById(R.id.recycle_all_trip));
        for (String text : new String[]{trips.getString(R.string.completed), "1403/02/12", "میدان آزادی", "میدان ونک"}) {
            assertTrue(text, listed.contains(text));
        }
        row.performClick();
        DriverTripDetailActivity detail = Host.open(Shadows.shadowOf(trips).getNextStartedActivity(), DriverTripDetailActivity.class);
        String shown = Host.texts(detail.getWindow().getDecorView());
        for (String text : new String[]{"1403/02/12 10:15:00", "میدان آزادی", "میدان ونک", "9.1", "45,000", "سارا احمدی", "نقدی"}) {
            assertTrue(text, shown.contains(text));
        }
        // The detail shows the booking id as a plain number.
        assertEquals("1", ((TextView) detail.findViewById(R.id.txt_booking_id_val)).getText().toString());
        // A finished trip has no next step and cannot be cancelled.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_accepted).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_trip).getVisibility());
        detail.findViewById(R.id.layout_user_call).performClick();
        // The call button dials the passenger's number stored with booking 1.
        assertEquals("tel:09351111111", Shadows.shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
