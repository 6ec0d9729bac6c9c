/*
 * Robolectric tests that sign in against the test server before each case, open a screen the way
 * HomeActivity2's side menu does, work its buttons, and then check three things: the views, toasts
 * or dialogs the app shows, the intents it starts, and the server's state read back as JSON.
 * Helpers wrap the repeated steps: fromMenu handles navigation, text and dialogText read what is
 * on screen, state and driver read the server's records, and networkChanged sends the platform's
 * connectivity broadcast. driver() always reads the first driver record, the account that is
 * signed in.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.norvera.driver.service.MyAndroidFirebaseInstanceIdService;
import ir.norvera.driver.service.MyFirebaseMessagingService;
import ir.norvera.driver.service.MyService;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.CtappLifecycleHandler;

import java.lang.reflect.Field;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile and wallet, charge, messages, support, stations, about us, push, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    Application app;

    @Before
    public void signIn() {
        Host.start();
        Host.signIn();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens HomeActivity2, as sign-in does, and the screen its side menu entry opens. */
    private <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // Cleared so the intent read below is the one the menu click starts, not one HomeActivity2
        // started during setup, such as a current-trip screen.
        Shadows.shadowOf(home).clearNextStartedActivities();
        home.getWindow().getDecorView().findViewById(entry).performClick();
        // The class check fails the test early when a menu entry leads to some other screen.
        Intent next = Host.waitForNext(home);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Host.open(next, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Reads every text of the latest dialog; if no dialog has been shown yet, getLatestDialog
        // gives null and this throws.
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static JsonObject state() {
        // Parsed afresh on each call, so every read sees the server's state at that moment.
        return JsonParser.parseString(Host.server.stateJson()).getAsJsonObject();
    }

    /** Android's broadcast of a connectivity change; returns the activity it made the app start, if any. */
    private Intent networkChanged() {
        // The broadcast is queued; idling the main looper delivers it to the app's receiver before
        // the started activity is read.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so a second read gives the next intent
        // or null.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** The seed's first driver, the one signed in, as the server keeps them. */
    private static JsonObject driver() {
        return state().getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    @Test
    public void profileShowsTheServersFiguresAndWithdrawsDownToTheMinimum() {
        UserInformationActivity info = fromMenu(R.id.layout_driver_detail1, UserInformationActivity.class);
        // The seed's balance 50000 less the 10000 that must stay is offered for withdrawal.
        Host.waitUntil("the profile", () -> text(info, R.id.edt_money).equals("40000"));
        // Each figure carries a trailing space and the currency word; the trip count 1 and the
        // site amount 4500 come from the seed.
        assertEquals("50000 تومان ", text(info, R.id.txt_money_value));
        assertEquals("1 عدد ", text(info, R.id.txt_travel_comp_value));
        assertEquals("4500 تومان ", text(info, R.id.txt_site_amount_value));

        // A click on the referral code copies NRV1001 to the clipboard; the share button starts a
        // chooser whose inner intent carries the same code in its text.
        info.findViewById(R.id.txt_reagent_code_value).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NRV1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        info.findViewById(R.id.share_app_btn).performClick();
        Intent share = Shadows.shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NRV1001"));

        // Withdraws the offered 40000: Common.MoneyAmount drops from 50000 to 10000 and the server
        // moves 40000 into paid_balance.
        info.findViewById(R.id.request_btn).performClick();
        Host.waitUntil("the withdrawal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ثبت شد"));
        assertEquals(10000, Common.MoneyAmount);
        assertEquals(40000, driver().get("paid_balance").getAsInt());
        // The same amount again would leave less than the minimum: refused, nothing moves.
        info.findViewById(R.id.request_btn).performClick();
        Host.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("کافی نیست"));
        // Still 10000: the refused request left the balance at exactly the minimum.
        assertEquals(10000, driver().get("balance").getAsInt());

        info.findViewById(R.id.charge_btn).performClick();
        assertEquals(ChargeMoneyActivity.class.getName(), Host.waitForNext(info).getComponent().getClassName());
    }

    @Test
    public void chargeAmountsGoToTheUnpaidPaymentAndAGiftCardToTheWallet() {
        ChargeMoneyActivity charge = fromMenu(R.id.layout_charge, ChargeMoneyActivity.class);
        // The first preset button records a payment at the server; the dialog then reports that no
        // payment was made, because the test never completes one.
        charge.findViewById(R.id.charge_btn_2).performClick();
        Host.waitUntil("the payment's answer", () -> dialogText().contains("پرداختی انجام نشد"));
        ((EditText) charge.findViewById(R.id.edit_money_custom)).setText("۱۲۰۰۰");
        // The custom amount is typed in Persian digits, and the server's second payment holds
        // 12000, so those digits reach the record as an ordinary number.
        charge.findViewById(R.id.charge_btn_6).performClick();
        Host.waitUntil("the second payment", () -> state().getAsJsonArray("payments").size() == 2);
        assertEquals(12000, state().getAsJsonArray("payments").get(1).getAsJsonObject().get("amount").getAsInt());
        ((EditText) charge.findViewById(R.id.edit_money_custom)).setText("");
        // An empty custom amount stops at a prompt; the wallet balance is still the seed's 50000,
        // since recorded payments have not changed it.
        charge.findViewById(R.id.charge_btn_6).performClick();
        assertTrue(dialogText().contains("لطفا مبلغ را وارد نمایید"));
        assertEquals(50000, driver().get("balance").getAsInt());

        // With the code field empty, the gift button only shows a prompt.
        charge.findViewById(R.id.gift_card_btn).performClick();
        assertTrue(dialogText().contains("لطفا کد کارت هدیه را وارد نمایید"));
        EditText gift = charge.findViewById(R.id.edit_gift_card_code);
        gift.setText("GIFT20000");
        charge.findViewById(R.id.gift_card_btn).performClick();
        // A cleared field marks success: the card's 20000 takes both the app's figure and the
        // server balance from 50000 to 70000.
        Host.waitUntil("the gift card", () -> gift.getText().length() == 0);
        assertEquals(70000, Common.MoneyAmount);
        assertEquals(70000, driver().get("balance").getAsInt());
        // The same code in lower case is refused as already used, so the server matches codes
        // regardless of case, and the field keeps its text when a code is refused.
        gift.setText("gift20000");
        charge.findViewById(R.id.gift_card_btn).performClick();
        Host.waitUntil("the used card refused", () -> dialogText().contains("قبلا استفاده شده"));
        assertEquals(70000, driver().get("balance").getAsInt());
        assertEquals("gift20000", gift.getText().toString());
    }

    @Test
    public void messagesListTheDriversAndEveryonesNewestFirst() {
        MessagesActivity messages = fromMenu(R.id.layout_messages, MessagesActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv);
        // Host.texts ends each row's text with a newline, so the expected string lists the two
        // rows from top to bottom.
        Host.waitUntil("the messages", () -> list.getChildCount() == 2);
        assertEquals("مدارک شما تایید شد.\nبه نوروِرا خوش آمدید. سفرهای خوبی داشته باشید.\n", Host.texts(list));
    }

    @Test
    public void supportSendsTheCategoryAndTextAndTellsWhenRefused() throws Exception {
        OurSupportActivity support = fromMenu(R.id.layout_support, OurSupportActivity.class);
        // Picking the app-problem category sets the title from the support_app_problem string; the
        // ticket stores the category's text and the driver's id 1.
        support.findViewById(R.id.txt_app_problem).performClick();
        assertEquals(support.getString(R.string.support_app_problem), text(support, R.id.txt_problem_title));
        ((EditText) support.findViewById(R.id.et_problem_description)).setText("برنامه کند است");
        support.findViewById(R.id.send_button).performClick();
        Host.waitUntil("the answer", () -> "پیام شما دریافت شد و در حال رسیدگی است.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject ticket = state().getAsJsonArray("tickets").get(0).getAsJsonObject();
        assertEquals("مشکل در برنامه", ticket.get("support_cat").getAsString());
        assertEquals("1", ticket.get("user_id").getAsString());

        // The account is deactivated meanwhile: the server answers "fail".
        new URL(Url.server + "control/driver?driver_id=1&status=0").openStream().close();
        support.findViewById(R.id.send_button).performClick();
        Host.waitUntil("the refusal", () -> "پیام شما دریافت نشد لطفا دوباره تلاش کنید.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStationIsJoinedByItsRowAndLeft() {
        StationActivity stations = fromMenu(R.id.layout_station, StationActivity.class);
        ListView list = stations.findViewById(R.id.list_view);
        // Three stations come from the server; before the driver joins one, the current-station
        // header is hidden.
        Host.waitUntil("the stations", () -> list.getCount() == 3);
        assertEquals("ایستگاه آزادی\n1\n", Host.texts(list.getAdapter().getView(0, null, list)));
        assertEquals(View.GONE, stations.findViewById(R.id.station_name).getVisibility());

        // Row index 1 is the station with id 2: joining shows its name in the header, and the
        // server records station_id 2.
        Shadows.shadowOf(list).performItemClick(1);
        Host.waitUntil("joined", () -> stations.findViewById(R.id.station_name).getVisibility() == View.VISIBLE);
        assertEquals("ایستگاه ونک", text(stations, R.id.txt_travel_number_title));
        assertEquals("ایستگاه ونک\n1\n", Host.texts(list.getAdapter().getView(1, null, list)));
        assertEquals(2, driver().get("station_id").getAsInt());

        // Leaving sets station_id back to 0 and hides the header again.
        stations.findViewById(R.id.station_inactive).performClick();
        Host.waitUntil("left", () -> stations.findViewById(R.id.station_name).getVisibility() == View.GONE);
        assertEquals(0, driver().get("station_id").getAsInt());
    }

    @Test
    public void aboutUsShowsTheTextAndOpensTermsAndHelp() {
        AboutUsActivity about = fromMenu(R.id.layout_contact_us, AboutUsActivity.class);
        // The about dialog shows the about_us_text string; terms and help open Url.term and
        // Url.help, the phone number starts a dial intent, and back finishes the screen.
        about.findViewById(R.id.about_button).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(about.getString(R.string.about_us_text), ((TextView) shown.findViewById(R.id.txt_about_us_content)).getText().toString());
        about.findViewById(R.id.terms_button).performClick();
        assertEquals(Url.term, Shadows.shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.help_button).performClick();
        assertEquals(Url.help, Shadows.shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.txt_about_us_phone).performClick();
        Intent dial = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000000", dial.getDataString());
        about.findViewById(R.id.imgBack).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aPushIsShownOnItsChannelAndOpensHome() {
        // Builds the messaging service directly and calls onMessageReceived, so no network push is
        // involved.
        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only push has nothing to show.
        Bundle data = new Bundle();
        data.putString("booking_id", "1");
        messaging.onMessageReceived(new RemoteMessage(data));
        assertNull(Shadows.shadowOf(manager).getNotification(0));
        Bundle push = new Bundle();
        // These keys give the RemoteMessage a notification part with a body, unlike the data-only
        // bundle above.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "سفر جدید");
        messaging.onMessageReceived(new RemoteMessage(push));
        Notification shown = Shadows.shadowOf(manager).getNotification(0);
        // The channel must exist in the manager, because notifications on Android 8 and later are
        // shown only on a registered channel.
        assertNotNull("channel " + shown.getChannelId(), manager.getNotificationChannel(shown.getChannelId()));
        assertEquals("سفر جدید", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent names HomeActivity2, and the test then builds that
        // screen from it.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity2.class.getName(), tap.getComponent().getClassName());
        Host.open(tap, HomeActivity2.class);
    }

    @Test
    public void aRefreshedPushTokenReachesTheServer() {
        // Google's part: the token its push service gave this phone, then the event that tells the app.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|1000|*", "push-token-1").commit();
        // The service is started with the INSTANCE_ID_EVENT action aimed at this package, the way
        // the platform delivers it; the wait ends once the server's driver record holds the cached
        // token.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        Robolectric.buildService(MyAndroidFirebaseInstanceIdService.class, event).create().startCommand(0, 1);
        Host.waitUntil("the token at the server", () -> driver().get("push_token").getAsString().equals("push-token-1"));
    }

    @Test
    public void backOnlineTheOnlineDriverGetsTheTripScreenBack() throws Exception {
        // A phone starts the app's process afresh; this host keeps one for every test.
        for (String counter : new String[] {"resumed", "paused", "started", "stopped"}) {
            Field field = CtappLifecycleHandler.class.getDeclaredField(counter);
            field.setAccessible(true);
            // All four counters return to 0, so once this test's activities have started and
            // stopped, the two counts match and the app counts as hidden.
            field.setInt(null, 0);
        }
        // Cleared because the flag is static and may still be true from an earlier test run in the
        // same process.
        MyService.isServiceRunning = false;
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class).setup();
        home.get().findViewById(R.id.btnService).performClick();
        Intent start = Shadows.shadowOf(home.get()).getNextStartedService();
        assertEquals(MyService.class.getName(), start.getComponent().getClassName());
        ServiceController<MyService> service = Robolectric.buildService(MyService.class, start).create().startCommand(0, 1);
        ActivityController<DriverTripActivity> trips = Robolectric.buildActivity(DriverTripActivity.class).setup();

        // On screen: the trip screen is told, and rebuilds itself.
        DriverTripActivity shown = trips.get();
        // The trip screen is resumed here, so CtappLifecycleHandler reports the app in front and
        // the receiver acts on the visible screen instead of starting one.
        assertNull(networkChanged());
        assertTrue(shown.isDestroyed());

        // In the background: a lost network does nothing, its return brings the trip screen up.
        trips.pause().stop();
        home.pause().stop();
        Shadows.shadowOf(app).clearNextStartedActivities();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the receiver starts nothing; the saved network info is put back
        // afterwards to stand for the network's return.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(networkChanged());
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        Intent relaunch = networkChanged();
        assertEquals(DriverTripActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch asks the trip screen, through its should_activate_driver extra, to activate
        // the driver again.
        assertTrue(relaunch.getBooleanExtra("should_activate_driver", false));

        // Offline (the service stopped), the network's return is left alone.
        service.destroy();
        assertNull(networkChanged());
    }
}
