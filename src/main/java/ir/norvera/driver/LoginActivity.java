/*
 * Shows a sign-in form whose username field is prefilled from Common.Mobile, checks the input
 * locally, then posts the credentials to Url.driver_login with Ion. On a "success" reply it writes
 * the driver's profile fields, a login flag, the driver status and the returned AppToken into the
 * default SharedPreferences. AppToken also goes into the static Common.AppToken, and the activity
 * then opens HomeActivity2 and finishes. Other replies and errors show error panels through
 * Utility or Common. Both forgot-password links set Common.ActivityName to "ChangePassword" before
 * opening MainActivity, and creation may put GPSActivity on top of the form when GPS is off.
 */
package ir.norvera.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.Common;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    EditText usernameInput;
    EditText passwordInput;
    Button signInButton;
    TextView forgotPasswordText;
    RelativeLayout mainView;
    TextView titleText,getPermissionText;
    /**
     * Not assigned anywhere in this class, so the Utility error panels below receive null for it.
     */
    Typeface typeface;
    SharedPreferences preferences;
    /**
     * Created anew on each valid sign-in click; the request callback stops and dismisses it, so it
     * must be set before callLoginWebservice runs.
     */
    LoaderView loader ;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this exit animation replaces the default one for this screen.
        overridePendingTransition(R.anim.anim_null, R.anim.anim_slide_fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Asks for the soft keyboard to be shown whenever this window gets focus, so typing can
        // start at once.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        preferences = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
        mainView = findViewById(R.id.rlMainView);
        titleText = findViewById(R.id.tvTitle);
        TextView loginCaption = findViewById(R.id.caption_signin);

        usernameInput = findViewById(R.id.edt_reg_username);
        // toString() is called on Common.Mobile, so it must be non-null before this activity is
        // created; MainActivity sets it just before launching here.
        usernameInput.setText(Common.Mobile.toString());

        passwordInput = findViewById(R.id.edt_reg_password);

        signInButton = findViewById(R.id.layout_signin);

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidLogin shows its own error panel on bad input and returns false, so
                // nothing else happens in that case.
                if (isValidLogin()) {

                    // The keyboard is hidden using the clicked button's window token, and only
                    // when some view currently has focus.
                    if (getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    loader = new LoaderView(LoginActivity.this) ;
                    loader.show();
                    callLoginWebservice();
                }
            }
        });

        forgotPasswordText = findViewById(R.id.tv_forgot_password);
        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ActivityName = "ChangePassword";
                startActivity(new Intent(LoginActivity.this, MainActivity.class));

            }
        });

        //Get Permission Location
        getPermissionText = findViewById(R.id.getpermissin);
        getPermissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gpsOptionsIntent = new Intent(
                        LoginActivity.this,GPSActivity.class);
                startActivity(gpsOptionsIntent);
            }
        });

        // The boolean result is ignored; the call is made only for its side effect of opening
        // GPSActivity when GPS is off.
        checkLocationPermission();

        TextView forgotPasswordText2 = findViewById(R.id.layout_forgot);
        forgotPasswordText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ActivityName = "ChangePassword";
                startActivity(new Intent(LoginActivity.this, MainActivity.class));

            }
        });
        Common.ValidationGone(this,mainView,usernameInput);
        Common.ValidationGone(this,mainView,passwordInput);


    }




    /**
     * Sends a form-encoded body of trimmed username and password, the fixed app token, isdevice
     * "1" and Common.UUID, and handles the reply asynchronously. It reads the input fields when
     * called, so a later edit does not change a request already sent.
     */
    public void callLoginWebservice() {
        Ion.with(this)
               .load(Url.driver_login)
                .setBodyParameter("app_token", Url.token_app)
                .setBodyParameter("isdevice", "1")
                .setBodyParameter("password", passwordInput.getText().toString().trim())
                .setBodyParameter("username", usernameInput.getText().toString().trim())
                .setBodyParameter("uuid", Common.UUID)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // The loader is stopped before any branch, so it goes away on success,
                        // server error and network failure alike.
                        loader.loaderObject().stop();
                        loader.loaderDismiss();
                        // A transport error or an empty body skips parsing and goes straight to
                        // the generic error message at the end.
                        if (e == null && result != null) {
                            try
                            {

                                JSONObject jsonObject = new JSONObject(result);

                                // Only the first element of "Driver_detail" is used. Each missing
                                // key throws and lands in the catch below, and any values
                                // committed before that point stay in preferences.
                                if (jsonObject.has("status")&&jsonObject.getString("status").equals("success")) {
                                    JSONArray driverDetails = jsonObject.getJSONArray("Driver_detail");

                                    JSONObject driver = driverDetails.getJSONObject(0);
                                    preferences.edit().putString("id", driver.getString("id")).commit();
                                    preferences.edit().putString("name", driver.getString("name")).commit();
                                    preferences.edit().putString("user_name", driver.getString("user_name")).commit();
                                    preferences.edit().putString("email", driver.getString("email")).commit();
                                    // The stored password comes from the input field, not from the
                                    // response.
                                    preferences.edit().putString("password", passwordInput.getText().toString().trim()).commit();
                                    preferences.edit().putString("gender", driver.getString("gender")).commit();
                                    preferences.edit().putString("phone", driver.getString("phone")).commit();
                                    preferences.edit().putString("car_type", driver.getString("car_type")).commit();

                                    preferences.edit().putString("image", driver.getString("image")).commit();
                                    preferences.edit().putString("status", driver.getString("status")).commit();


                                    //set is_login
                                    preferences.edit().putBoolean("is_login",true).commit();

                                    //driver_status
                                    preferences.edit().putString("driver_status",jsonObject.getString("driver_status")).commit();


                                    //app_token
                                    Common.AppToken = driver.getString("AppToken");

                                    // The token lives both in the static Common.AppToken, which
                                    // MessagesActivity sends with its request, and in preferences.
                                    preferences.edit().putString("AppToken", Common.AppToken).commit();


                                    Intent main = new Intent(LoginActivity.this, HomeActivity2.class);
                                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(main);
                                    // finish() removes the login screen, so Back from the home
                                    // screen does not return to this form.
                                    finish();
                                } else if (jsonObject.has("status")&&jsonObject.getString("status").equals("failed")) {
                                    // A "failed" status shows the server's "error code" and
                                    // "message" values in the error panel.
                                    Utility.showMKPanelErrorServer(LoginActivity.this,jsonObject.getString("error code"),mainView,titleText,typeface,jsonObject.getString("message"));

                                } else {
                                    // Any other status, or none, shows the same panel; if "error
                                    // code" or "message" is absent the read throws and the catch
                                    // shows the fixed message instead.
                                    Utility.showMKPanelErrorServer(LoginActivity.this,jsonObject.getString("error code"),mainView,titleText,typeface,jsonObject.getString("message"));

                                }


                            }
                            catch (Exception f)
                            {
                                f.printStackTrace();
                                // Covers malformed JSON and missing keys in every branch above,
                                // showing a fixed error message.
                                Common.showMkError(LoginActivity.this, "خطایی در ورود شما مشاهده شده است لطفا دوباره تست کنید");
                            }
                        } else {
                            // Reached when the request failed or returned no body.
                            Common.showMkError(LoginActivity.this, "خطایی در ورود شما مشاهده شده است لطفا دوباره تست کنید");
                        }
                    }
                });

    }
    /**
     * Checks only whether the GPS provider is enabled and opens GPSActivity when it is not. Any
     * exception, such as a missing location service, is printed and swallowed, and the method
     * always returns false.
     */
    public boolean checkLocationPermission()
    {
        try
        {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Intent gpsOptionsIntent = new Intent(
                        LoginActivity.this,
                        GPSActivity.class);
                startActivity(gpsOptionsIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks run in this order: empty username, username shorter than 3, longer than 30, then
     * empty password; the first failure shows its string resource and returns false. Emptiness is
     * tested on the trimmed text, but the length limits use the raw text, so "  ab" (raw length 4)
     * passes the minimum.
     */
    public boolean isValidLogin() {
        if (!usernameInput.getText().toString().trim().equalsIgnoreCase("") && usernameInput.getText().toString().trim().length() != 0) {
            if (usernameInput.getText().toString().length() != 0 && usernameInput.getText().toString().length() < 3) {
                Utility.showMKPanelError(LoginActivity.this,getResources().getString(R.string.minimum_user_charactor),mainView,titleText,typeface);
                return false;
            } else if (usernameInput.getText().toString().length() != 0 && usernameInput.getText().toString().length() > 30) {
                Utility.showMKPanelError(LoginActivity.this,getResources().getString(R.string.maximum_user_charactor),mainView,titleText,typeface);
                return false;
            } else if (passwordInput.getText().toString().trim().length() != 0) {
                return true;
            } else {
                Utility.showMKPanelError(LoginActivity.this,getResources().getString(R.string.please_enter_password),mainView,titleText,typeface);
                return false;
            }
        } else {
            Utility.showMKPanelError(LoginActivity.this,getResources().getString(R.string.please_enter_username),mainView,titleText,typeface);
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with markActivityHidden in onPause, so the two calls bracket the time this screen
        // is in the foreground.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}
