/*
 * Drives the SMS activation screen under Robolectric against the host's server. open() puts the
 * mobile number and the purpose into Common's static fields, builds the screen, and then waits
 * until the code the screen holds matches the one the server issued for that number. submit()
 * types a code, taps submit and returns whatever activity the tap started. The sign-up case checks
 * that a wrong code starts nothing and the right one opens registration. The password case follows
 * the new password through to a login that reaches home.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import ir.norvera.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** RegisterSmsActivationActivity. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {

    @Before
    public void host() {
        Host.start();
    }

    private RegisterSmsActivationActivity open(String mobile, String activityName) {
        // The screen reads these statics when it is created, so they must be set before
        // buildActivity runs.
        Common.Mobile = mobile;
        Common.ActivityName = activityName;
        RegisterSmsActivationActivity sms = Robolectric.buildActivity(RegisterSmsActivationActivity.class).setup().get();
        // The code reaches the screen asynchronously; without this wait sentCode could still be
        // unset when a test types it.
        Host.waitUntil("the SMS code at the server", () -> sms.sentCode.equals(Host.server.smsCode(mobile)));
        return sms;
    }

    private Intent submit(RegisterSmsActivationActivity sms, String code) {
        ((EditText) sms.findViewById(R.id.edit_one_time_pass)).setText(code);
        sms.findViewById(R.id.txtSubmit).performClick();
        // This is null when the tap started no activity, which the wrong-code assertion relies on.
        return Shadows.shadowOf(sms).getNextStartedActivity();
    }

    @Test
    public void theRightCodeOpensRegistrationAndAWrongOneNothing() {
        RegisterSmsActivationActivity sms = open("09124444444", "SignUp");
        // This always picks a code that differs from the sent one: if the server sent "00000", the
        // test submits "11111" instead.
        String wrong = sms.sentCode.equals("00000") ? "11111" : "00000";
        assertNull(submit(sms, wrong));
        submit(sms, sms.sentCode);
        // The right code is checked at the server before the next screen starts, so the test waits
        // for it rather than reading it at once.
        assertEquals(NewRegisterActivity.class.getName(), Host.waitForNext(sms).getComponent().getClassName());
    }

    @Test
    public void theRightCodeChangesThePasswordAndLoginTakesTheNewOne() {
        RegisterSmsActivationActivity sms = open("09121111111", "ChangePassword");
        ((EditText) sms.findViewById(R.id.edit_pass)).setText("999999");
        ((EditText) sms.findViewById(R.id.edit_one_time_pass)).setText(sms.sentCode);
        sms.findViewById(R.id.txtSubmit).performClick();
        assertEquals(LoginActivity.class.getName(), Host.waitForNext(sms).getComponent().getClassName());

        // The test builds a fresh login screen and fills only its password field; reaching home
        // shows the server now accepts 999999.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText("999999");
        login.findViewById(R.id.layout_signin).performClick();
        assertEquals(HomeActivity2.class.getName(), Host.waitForNext(login).getComponent().getClassName());
    }
}
