/*
 * Collects a mobile number and sends the user to sign-up, password change or sign-in. Each action
 * needs a non-empty field, turns Arabic-Indic and Persian digits into ASCII with ArabicToEnglish,
 * and stores the result in the static Common.Mobile for the next screen to read. Sign-up and
 * forgot-password first need a network connection, set Common.ActivityName to "SignUp" or
 * "ChangePassword" and open RegisterSmsActivationActivity. Sign-in opens LoginActivity directly
 * without a network check, and the terms link opens Url.term in an external viewer.
 */
package ir.norvera.driver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.Common;

public class MainActivity extends AppCompatActivity {

    EditText mobileInput;
    Button signUpButton;
    Button signInButton;
    TextView forgotPasswordText;

    /**
     * Keeps the string length and changes only digits: U+0660–U+0669 and U+06F0–U+06F9 are shifted
     * to ASCII '0'–'9', and every other char is copied unchanged. For example 1635 - 1584 = 51,
     * which is '3', and 1781 - 1728 = 53, which is '5'. A null argument throws.
     */
    private String ArabicToEnglish(String number) {
        //convert Arabic to English digits
        char[] charArray = new char[number.length()];
        for (int i = 0; i < number.length(); i++)
        {
            int charValue = number.charAt(i);
            if ((charValue >= 1632) && (charValue <= 1641))
            {
                charValue -= 1584; // Unicode for 0 = 1632
                charArray[i] = (char) charValue;
            }
            else if ((charValue >= 1776) && (charValue <= 1785))
            {
                charValue -= 1728; // Unicode for 0 = 1776
                charArray[i] = (char) charValue;
            }
            else
            {
                charArray[i] = (char) charValue;
            }
        }

        return new String(charArray);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mobileInput = findViewById(R.id.edit_mobile);

        signUpButton = findViewById(R.id.layout_sign_up);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness test does not trim, so whitespace-only input passes; an empty
                // field makes the click do nothing, with no message.
                if (!mobileInput.getText().toString().equals("")) {
                    if (Common.isNetworkAvailable(MainActivity.this)) {
                        Common.Mobile = ArabicToEnglish(mobileInput.getText().toString());
                        // The flow name is stored before startActivity, so it is already set when
                        // the next activity is created.
                        Common.ActivityName = "SignUp";
                        startActivity(new Intent(MainActivity.this, RegisterSmsActivationActivity.class));
                        overridePendingTransition(R.anim.anim_slide_fade_in, R.anim.anim_null);
                    } else {
                        Common.showInternetInfo(MainActivity.this, "");
                    }
                }
            }
        });



        forgotPasswordText = findViewById(R.id.layout_forgot);
        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mobileInput.getText().toString().equals("")) {
                    if (Common.isNetworkAvailable(MainActivity.this)) {
                        Common.Mobile = ArabicToEnglish(mobileInput.getText().toString());
                        // Same path as sign-up except for the flow name, so both flows share
                        // RegisterSmsActivationActivity.
                        Common.ActivityName = "ChangePassword";
                        startActivity(new Intent(MainActivity.this,RegisterSmsActivationActivity.class));
                        overridePendingTransition(R.anim.anim_slide_fade_in, R.anim.anim_null);
                    } else {
                        Common.showInternetInfo(MainActivity.this, "");
                    }
                }

            }
        });

        signInButton = findViewById(R.id.layout_sign_in);

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two buttons, there is no network check here and
                // Common.ActivityName is left as it was.
                if (!mobileInput.getText().toString().equals("")) {

                    Common.Mobile = ArabicToEnglish(mobileInput.getText().toString());
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    overridePendingTransition(R.anim.anim_slide_fade_in, R.anim.anim_null);
            }
            }
        });

        //Text get Term
        TextView tv_accept = findViewById(R.id.tv_accept);
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no app able to handle the URI, startActivity throws
                // ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Url.term));
                startActivity(i);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with markActivityHidden in onPause, so the two calls bracket the time this screen
        // is visible.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}
