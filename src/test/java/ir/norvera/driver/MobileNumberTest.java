/*
 * Checks MainActivity, the mobile number screen. Each test types a number in Persian digits, taps
 * one button, and then inspects the next started intent and what was left in Common.
 */
package ir.norvera.driver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import ir.norvera.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The mobile number screen. */
@RunWith(RobolectricTestRunner.class)
public class MobileNumberTest {
    MainActivity main;

    @Before
    public void open() {
        Host.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.edit_mobile)).setText("۰۹۱۲۱۲۳٤٥٦٧");
    }

    /**
     * Returns the intent queued by the tap, or null when the tap started nothing.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void signUpSendsThePersianNumberAsAsciiToTheSmsCode() {
        Intent next = click(R.id.layout_sign_up);
        assertEquals(RegisterSmsActivationActivity.class.getName(), next.getComponent().getClassName());
        // The Persian digits typed in setup are stored in Common as their ASCII equivalents.
        assertEquals("09121234567", Common.Mobile);
        // Records the flow the SMS code screen serves: SignUp here, ChangePassword for forgot.
        assertEquals("SignUp", Common.ActivityName);
    }

    @Test
    public void forgotAsksForTheSmsCodeToChangeThePassword() {
        Intent next = click(R.id.layout_forgot);
        assertEquals(RegisterSmsActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ChangePassword", Common.ActivityName);
    }

    @Test
    public void signInOpensLogin() {
        assertEquals(LoginActivity.class.getName(), click(R.id.layout_sign_in).getComponent().getClassName());
    }

    @Test
    public void termsOpenTheTermsPage() {
        // The terms tap starts an intent that carries Url.term as its data.
        assertEquals(Url.term, click(R.id.tv_accept).getDataString());
    }

    @Test
    public void anEmptyNumberGoesNowhere() {
        ((EditText) main.findViewById(R.id.edit_mobile)).setText("");
        // With the field cleared, sign-in must start nothing.
        assertEquals(null, click(R.id.layout_sign_in));
    }
}
