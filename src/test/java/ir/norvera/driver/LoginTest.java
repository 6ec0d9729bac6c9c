/*
 * Exercises LoginActivity against the host server. Each test starts from Host.start with the seed
 * driver's mobile in Common, then fills the form and taps sign-in. panelAfterSignIn hides the
 * alert panel before every attempt, so the title it reads belongs to that attempt. Length checks
 * answer at once, while server replies need waitUntil.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.norvera.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    LoginActivity login;

    @Before
    public void open() {
        // Must come before the activity is built, so that the server and Firebase are ready when
        // it starts.
        Host.start();
        Common.Mobile = "09121111111";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String panelAfterSignIn(String username, String password) {
        // Hiding the panel first lets a test tell whether this attempt showed it again.
        login.findViewById(R.id.rlMainView).setVisibility(View.GONE);
        ((EditText) login.findViewById(R.id.edt_reg_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText(password);
        login.findViewById(R.id.layout_signin).performClick();
        // Read straight after the click: the local checks set the title synchronously, while a
        // server reply only arrives later.
        return ((TextView) login.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void lengthChecksShowInThePanel() {
        assertEquals(login.getString(R.string.minimum_user_charactor), panelAfterSignIn("09", "123456"));
        assertEquals(login.getString(R.string.please_enter_password), panelAfterSignIn("09121111111", ""));
        assertEquals(login.getString(R.string.please_enter_username), panelAfterSignIn("", "123456"));
        // None of the three invalid pairs may start another activity.
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersCode() {
        panelAfterSignIn("09121111111", "000000");
        TextView title = login.findViewById(R.id.tvTitle);
        // The wrong password reaches the server, so the title changes only once its reply has been
        // handled on the looper.
        Host.waitUntil("the server's answer", () -> title.getText().toString().equals(login.getString(R.string.enter_correct_login_detail)));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rlMainView).getVisibility());
    }

    @Test
    public void theRightPasswordStoresTheProfileAndOpensHome() {
        panelAfterSignIn("09121111111", "123456");
        assertEquals(HomeActivity2.class.getName(), Host.waitForNext(login).getComponent().getClassName());
        // The profile lands in the default shared preferences. The stored AppToken must equal the
        // one held in Common and must not be empty.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(login);
        assertTrue(preferences.getBoolean("is_login", false));
        assertEquals("09121111111", preferences.getString("user_name", ""));
        assertEquals("123456", preferences.getString("password", ""));
        assertEquals(Common.AppToken, preferences.getString("AppToken", ""));
        assertTrue(!Common.AppToken.isEmpty());
    }
}
