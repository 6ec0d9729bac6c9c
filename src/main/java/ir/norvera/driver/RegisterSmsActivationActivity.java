/*
 * Verifies a phone number by generating a five-digit code on the device, asking the server to text
 * it to Common.Mobile, and comparing what the user types against that stored code. sentCode is the
 * shared state: each sendSms call replaces it, so only the code from the latest send is accepted.
 * After a match, Common.ActivityName picks the next step. The sign-up, change-mobile and login
 * flows open NewRegisterActivity, while "ChangePassword" posts the code and new password through
 * changePassword and opens LoginActivity on success. startResendCountdown keeps the resend link
 * disabled for a minute after each send attempt.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.victor.loading.rotate.RotateLoading;

import ir.norvera.driver.utils.Common;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSmsActivationActivity extends AppCompatActivity {

    EditText passwordInput;
    TextView acceptTermsText;
    EditText oneTimePassInput;
    /**
     * Reset to 59 on every countdown restart and decremented once per tick; the seconds shown on
     * screen come from millisUntilFinished, not from this field.
     */
    int countdown;
    TextView resendSmsText;
    Button submitButton;
    Dialog progressDialog;
    RotateLoading loadingView;
    Typeface typeface;
    /**
     * Holds the digits produced by the latest sendSms call and is compared with equals, so leading
     * zeros count: "04219" matches only "04219", not "4219".
     */
    String sentCode;
    /**
     * Kept so that a new countdown can cancel the running one instead of leaving two timers
     * writing to the same label.
     */
    CountDownTimer resendTimer;
    /**
     * One SecureRandom shared by every instance of this activity.
     */
    static SecureRandom rnd = new SecureRandom();

    /**
     * Posts mobile, code, new password and app token, and reports the outcome with a toast. On
     * "success" it starts LoginActivity without finishing this activity. A null result with no
     * exception only hides the loading dialog.
     */
    void changePassword(String code, String password) {
        Ion.with(RegisterSmsActivationActivity.this).load(Url.ChangePassword).setTimeout(60 * 60 * 1000).setBodyParameter("mobile", Common.Mobile).setBodyParameter("code", code)
                .setBodyParameter("password", password).setBodyParameter("app_token", Url.token_app).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // Hidden before parsing so every outcome, including a parse failure, clears the
                // loading state.
                progressDialog.cancel();
                loadingView.stop();
                if (e == null) {
                    if (result != null) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            Log.e("ChangePassword", "" + jsonObject);
                            // get returns an Object, so this is Object.equals against "success". A
                            // missing "status" key throws JSONException, which is handled below as
                            // a failed request.
                            if (jsonObject.get("status").equals("success")) {
                                Toast.makeText(RegisterSmsActivationActivity.this, " پسورد شما ثبت شده است." , Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(RegisterSmsActivationActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(RegisterSmsActivationActivity.this, "درخواست شما با موفقیت ثبت نشد", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            // Malformed JSON gets the same failure toast as a non-success status.
                            e1.printStackTrace();
                            Toast.makeText(RegisterSmsActivationActivity.this, "درخواست شما با موفقیت ثبت نشد", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Reached on transport errors such as a timeout, when e is set and result is
                    // not used.
                    Toast.makeText(RegisterSmsActivationActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Generate a random string of decimal digits.
     */
    String randomDigits(int len) {
        // Each digit is drawn independently and uniformly, so len 5 gives 100000 possible codes
        // with leading zeros kept; len 0 returns an empty string.
        String Alphabet = "0123456789";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(Alphabet.charAt(rnd.nextInt(Alphabet.length())));
        return sb.toString();
    }

    /**
     * Runs a 60-second timer that ticks every second. It is called from onCreate and again from
     * every sendSms response, so each send attempt restarts the full minute.
     */
    void startResendCountdown() {
        countdown = 59;
        if (resendTimer != null)
            resendTimer.cancel();
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Reapplied on every tick so the link stays disabled for the whole minute.
                resendSmsText.setClickable(false);
                // Integer division truncates, so 59400 ms left shows as 59.
                resendSmsText.setText((int) (millisUntilFinished / 1000) + "  " + "ثانیه برای ارسال کد مجدد ");
                countdown--;
            }

            public void onFinish() {
                resendSmsText.setText("Finished");
                // Replaces the previous text at once, so only the resend prompt stays visible
                // while the link becomes clickable again.
                resendSmsText.setText("ارسال دوباره کد تایید");
                resendSmsText.setClickable(true);
            }
        }.start();
    }

    /**
     * The new code is stored before the request goes out, so an earlier code stops matching even
     * if this send fails.
     */
    void sendSms() {
        sentCode = randomDigits(5);
        Ion.with(RegisterSmsActivationActivity.this).load(Url.SendSMS).setTimeout(60 * 60 * 1000).setBodyParameter("mobile", Common.Mobile).setBodyParameter("code", sentCode).setBodyParameter("sendtype", "driver").
                setBodyParameter("app_token", Url.token_app).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                Log.e("img_pickup_add", result + "==" + e);
                progressDialog.cancel();
                loadingView.stop();
                // Restarted whether or not the send succeeded, so a failed send also locks the
                // resend link for a minute.
                startResendCountdown();
                if (e == null)
                    Toast.makeText(RegisterSmsActivationActivity.this, "اس ام اس ارسال شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(RegisterSmsActivationActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sms_activation);

        RelativeLayout mainRelativeLayout = findViewById(R.id.rlMainView);
        TextView toolbarTitle = findViewById(R.id.tvTitle);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");

        // Applied to the submit button below.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");

        progressDialog = new Dialog(RegisterSmsActivationActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.setCancelable(true);
        loadingView = progressDialog.findViewById(R.id.rotateloading_register);
        // Sent as soon as the screen opens, so sentCode is already set before the submit listener
        // can run.
        sendSms();
        oneTimePassInput = findViewById(R.id.edit_one_time_pass);
        acceptTermsText = findViewById(R.id.tv_accept);
        resendSmsText = findViewById(R.id.txt_resend_sms);
        passwordInput = findViewById(R.id.edit_pass);
        // Together these limit the code field to digits and mask what is typed.
        oneTimePassInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        oneTimePassInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        oneTimePassInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        submitButton = findViewById(R.id.txtSubmit);
        submitButton.setTypeface(typeface);

        // The password field is used only in the change-password branch of the submit handler.
        if (Common.ActivityName.equals("ChangePassword")) {
            passwordInput.setVisibility(View.VISIBLE);
        }
        resendSmsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each resend produces a new code and invalidates the previous one.
                sendSms();
            }
        });
        acceptTermsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Url.term with ACTION_VIEW, which the system hands to an app that can show
                // it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url.term));
                startActivity(browserIntent);

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check trims the input, but the comparison below uses the raw text; the
                // digit-only key listener keeps spaces out.
                if (oneTimePassInput.getText().toString().trim().length() == 0) {
                    Common.showMkError(RegisterSmsActivationActivity.this, getResources().getString(R.string.one_time_pass_val));
                } else if (oneTimePassInput.getText().toString().equals(sentCode)) {

                    // Connectivity is checked only after the code has matched locally.
                    if (Common.isNetworkAvailable(RegisterSmsActivationActivity.this)) {
                        // The routing runs 50 ms later on the main thread's Handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent mIntent = null;
                                if (Common.ActivityName.equals("SignUp")) {
                                    mIntent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                } else if (Common.ActivityName.equals("ChangeMobile")) {
                                    mIntent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                } else if (Common.ActivityName.equals("Login")) {
                                    mIntent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                } else if (Common.ActivityName.equals("ChangePassword")) {
                                    if (passwordInput.getText().toString().trim().length() == 0) {
                                        Common.showMkError(RegisterSmsActivationActivity.this, getResources().getString(R.string.please_enter_current_password));
                                    } else {
                                        changePassword(sentCode, passwordInput.getText().toString());
                                    }
                                    return;
                                } else {
                                    // Any other ActivityName value leaves the user on this screen.
                                    return;
                                }

                                startActivity(mIntent);
                            }
                        }, 50);

                    } else {
                        // Hides the dialog and animation before showing the offline notice.
                        progressDialog.cancel();
                        loadingView.stop();
                        Common.showInternetInfo(RegisterSmsActivationActivity.this, "");
                    }
                } else {
                    Common.showMkError(RegisterSmsActivationActivity.this, "کد تایید اشتباه است");
                }
            }

        });

        // Disables resend right away; the sendSms response restarts this countdown when it
        // arrives.
        startResendCountdown();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


}
