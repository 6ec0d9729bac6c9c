/*
 * Drives NewRegisterActivity's sign-up form against the host server. Setup first runs
 * SplashActivity until it moves on, which loads the car types that the form's chooser lists. Each
 * test then sets Common.Mobile and opens the form. Helpers type into fields and pick a car type
 * through the spinner's dialog. Outcomes are checked through started intents, the alert panel, the
 * latest dialog or the server's state JSON.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.norvera.driver.utils.Common;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The sign-up form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void start() {
        Host.start();
        // SplashActivity fills the car types from the server, as at the app's start.
        Host.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static NewRegisterActivity open(String mobile) {
        // Set before the form is built, which is how the number screen would leave it.
        Common.Mobile = mobile;
        return Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the car type list from the spinner and taps the row at this position. */
    private static void chooseCarType(Activity activity, int position) {
        // A bare touch-up event opens the chooser; the dialog that opens then becomes the latest
        // one shown.
        activity.findViewById(R.id.spinner_car_type).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_car_type);
        // Rows exist only once the list has laid them out, so position 1 waits for at least two
        // children.
        Host.waitUntil("the car types listed", () -> list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.layout_car_type_main).performClick();
    }

    private static void fillValid(Activity activity) {
        type(activity, R.id.edt_reg_name, "حسن");
        type(activity, R.id.edt_reg_fname, "موسوی");
        type(activity, R.id.edt_reg_password, "secret1");
        type(activity, R.id.edt_reg_confirmpassword, "secret1");
        // Position 1 is the row that the photo test expects to see as the spinner's selection and
        // as car_type 2 on the server.
        chooseCarType(activity, 1);
        ((CheckBox) activity.findViewById(R.id.accept)).setChecked(true);
    }

    @Test
    public void aNewDriverRegistersWithAPhotoAndSignsIn() throws Exception {
        NewRegisterActivity form = open("09127770001");
        fillValid(form);
        assertEquals("وانت", ((Spinner) form.findViewById(R.id.spinner_car_type)).getSelectedItem());

        // The driver's photo, from the camera through the chooser.
        form.findViewById(R.id.iv_user_photo).performClick();
        // The chooser's camera option starts an ACTION_IMAGE_CAPTURE intent, which is taken from
        // the queue on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_layout).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns a 16×16 bitmap in the data extra, shaped like a camera thumbnail result.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));

        form.findViewById(R.id.layout_signin_register).performClick();
        // A successful sign-up leads to LoginActivity, not to home.
        Intent next = Host.waitForNext(form);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Scans the server's drivers for the new phone, with the last match winning. If the phone
        // is absent, driver stays null and the next assertion throws.
        JSONObject driver = null;
        JSONArray drivers = new JSONObject(Host.server.stateJson()).getJSONArray("drivers");
        for (int i = 0; i < drivers.length(); i++) {
            if (drivers.getJSONObject(i).getString("phone").equals("09127770001")) {
                driver = drivers.getJSONObject(i);
            }
        }
        // The server stores the first and last names joined by one space.
        assertEquals("حسن موسوی", driver.getString("name"));
        assertEquals("2", driver.getString("car_type"));
        // The uploaded photo is stored under a name ending in -image.png; the actual value serves
        // as the failure message.
        assertTrue(driver.getString("image"), driver.getString("image").endsWith("-image.png"));

        // LoginActivity comes with the mobile filled in, and the new password signs in.
        LoginActivity login = Host.open(next, LoginActivity.class);
        assertEquals("09127770001", ((EditText) login.findViewById(R.id.edt_reg_username)).getText().toString());
        type(login, R.id.edt_reg_password, "secret1");
        login.findViewById(R.id.layout_signin).performClick();
        assertEquals(HomeActivity2.class.getName(), Host.waitForNext(login).getComponent().getClassName());
    }

    @Test
    public void eachRequiredEntryIsAskedForInTheAlertPanel() {
        NewRegisterActivity form = open("09127770002");
        View panel = form.findViewById(R.id.rlMainView);
        TextView title = form.findViewById(R.id.tvTitle);
        // fixes[i] supplies the entry whose absence messages[i] reports. Each click therefore
        // stops at the next missing entry, in this order: name, password, matching confirmation,
        // car type, terms. The last name is never filled in, so it is not among the required
        // entries.
        Runnable[] fixes = {
                () -> type(form, R.id.edt_reg_name, "حسن"),
                () -> type(form, R.id.edt_reg_password, "secret1"),
                () -> type(form, R.id.edt_reg_confirmpassword, "secret1"),
                () -> chooseCarType(form, 0),
                () -> ((CheckBox) form.findViewById(R.id.accept)).setChecked(true),
        };
        int[] messages = {R.string.please_enter_name, R.string.please_enter_password, R.string.password_not_match,
                R.string.please_select_car_type, R.string.please_accept_terms};
        for (int i = 0; i < messages.length; i++) {
            // Every click in the loop has an entry still missing, so each one must show the panel
            // rather than submit.
            form.findViewById(R.id.layout_signin_register).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals(form.getString(messages[i]), title.getText().toString());
            fixes[i].run();
        }
        // The final fix is never followed by a click, so no activity was started at any point.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aMobileAlreadyRegisteredShowsTheServersError() {
        // The seed driver's number, which is already registered on the server.
        NewRegisterActivity form = open("09121111111");
        fillValid(form);
        form.findViewById(R.id.layout_signin_register).performClick();
        String expected = form.getString(R.string.mobile_exit);
        // The error arrives as a dialog's subtitle. While waiting, the latest dialog may be null
        // or may have no subtitle view.
        Host.waitUntil("the server's error", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            TextView subtitle = shown == null ? null : shown.findViewById(R.id.subtitle);
            return subtitle != null && expected.equals(subtitle.getText().toString());
        });
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
