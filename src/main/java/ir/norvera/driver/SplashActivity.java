/*
 * Fetches the car type list and account state from the driver_cartype endpoint with the saved
 * credentials, then picks the next screen. A "success" status stores driver_status, share_key and
 * AppToken in the default SharedPreferences and fills Utility.arrayCarTypeList. It then opens
 * HomeActivity2 if is_login is set, or MainActivity otherwise. Any other status clears the saved
 * login, still fills the car type list, and opens LoginActivity after 100 ms. Exceptions while
 * handling the response show a reload button that recreates the activity. onResume and onPause
 * report visibility to OkswissApplication.
 */
package ir.norvera.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    TextView progressText;
    SharedPreferences preferences;
    Button reloadButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();

    }

    /**
     * Credentials default to empty strings when nothing has been saved yet. The response is
     * handled on the callback, and both status branches rebuild the shared car type list.
     */
    public void getCarType() {
        // Replaced before the request, so any reader sees an empty list until a response is
        // parsed, and a recreate does not append duplicates to an old list.
        Utility.arrayCarTypeList = new ArrayList<HashMap<String, String>>();
        Ion.with(SplashActivity.this).load(Url.driver_cartype)
                .setBodyParameter("app_token", Url.token_app)
                .setBodyParameter("uuid", Common.UUID)
                .setBodyParameter("username", preferences.getString("user_name", ""))
                .setBodyParameter("password", preferences.getString("password", "")).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (e == null) {
                    try {
                        Log.d("jsonObject", "jsonObject = " + result);
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("appversion")) {
                            // Only the string is kept in Common.appversion. A non-numeric value
                            // here or in Url.appversion makes parseInt throw, which lands in the
                            // catch below and shows the reload button.
                            if (!jsonObject.getString("appversion").equalsIgnoreCase("")) {
                                Common.appversion = jsonObject.getString("appversion");
                                int appversion = Integer.parseInt(jsonObject.getString("appversion"));
                                int appversion_old = Integer.parseInt(Url.appversion);
                            }
                        }
                        // Compared without case, so "Success" also counts. A missing status falls
                        // through to the logged-out branch.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {

                            // getString throws when driver_status or share_key is missing, which
                            // sends control to the catch block before any navigation.
                            preferences.edit().putString("driver_status", jsonObject.getString("driver_status")).commit();

                            preferences.edit().putString("share_key", jsonObject.getString("share_key")).commit();

                            // Car_Type is required in both branches; a missing array throws.
                            JSONArray jsonArray = jsonObject.getJSONArray("Car_Type");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObj = jsonArray.getJSONObject(i);
                                HashMap<String, String> mapCarType = new HashMap<String, String>();
                                // Each entry becomes a map with car_id, car_type and is_selected,
                                // using empty strings for missing or empty fields. For example,
                                // {"cab_id":"3"} becomes car_id "3", car_type "" and is_selected
                                // "0".
                                if (jObj.has("cab_id")) {
                                    if (!jObj.getString("cab_id").equalsIgnoreCase("")) {
                                        mapCarType.put("car_id", jObj.getString("cab_id"));
                                    } else {
                                        mapCarType.put("car_id", "");
                                    }
                                } else {
                                    mapCarType.put("car_id", "");
                                }

                                Log.d("jsonObject", "jsonObject = " + mapCarType.get("car_id"));
                                if (jObj.has("cartype")) {
                                    if (!jObj.getString("cartype").equalsIgnoreCase("")) {
                                        mapCarType.put("car_type", jObj.getString("cartype"));
                                    } else {
                                        mapCarType.put("car_type", "");
                                    }
                                } else {
                                    mapCarType.put("car_type", "");
                                }
                                // Every car type starts unselected.
                                mapCarType.put("is_selected", "0");
                                Utility.arrayCarTypeList.add(mapCarType);

                            }

                            // Stored in Common and in preferences before setDevice_token runs. A
                            // missing AppToken throws before any navigation.
                            Common.AppToken = jsonObject.getString("AppToken");
                            preferences.edit().putString("AppToken", Common.AppToken).commit();
                            Common.setDevice_token(SplashActivity.this);

                            progressText.setText(getResources().getString(R.string.sucess));
                            // is_login comes from preferences, not from this response.
                            if (preferences.getBoolean("is_login", false)) {
                                Intent intent = new Intent(SplashActivity.this, HomeActivity2.class);
                                // Clearing the task and then finishing means Back does not return
                                // to the splash screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // The server's message is shown, and the saved login flag and
                            // credentials are wiped so the next launch starts logged out.
                            progressText.setText(jsonObject.getString("message"));

                            preferences.edit().putBoolean("is_login", false).commit();

                            preferences.edit().putString("user_name", "").commit();

                            preferences.edit().putString("password", "").commit();


                            // Same normalisation as the success branch, so the car type list is
                            // filled even for a logged-out user.
                            JSONArray jsonArray = jsonObject.getJSONArray("Car_Type");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObj = jsonArray.getJSONObject(i);
                                HashMap<String, String> mapCarType = new HashMap<String, String>();
                                if (jObj.has("cab_id")) {
                                    if (!jObj.getString("cab_id").equalsIgnoreCase("")) {
                                        mapCarType.put("car_id", jObj.getString("cab_id"));
                                    } else {
                                        mapCarType.put("car_id", "");
                                    }
                                } else {
                                    mapCarType.put("car_id", "");
                                }

                                Log.d("jsonObject", "jsonObject = " + mapCarType.get("car_id"));
                                if (jObj.has("cartype")) {
                                    if (!jObj.getString("cartype").equalsIgnoreCase("")) {
                                        mapCarType.put("car_type", jObj.getString("cartype"));
                                    } else {
                                        mapCarType.put("car_type", "");
                                    }
                                } else {
                                    mapCarType.put("car_type", "");
                                }
                                mapCarType.put("is_selected", "0");
                                Utility.arrayCarTypeList.add(mapCarType);

                            }

                            // Opens LoginActivity 100 ms later in a cleared task; the message set
                            // above stays on screen only until then.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 100);
                        }
                    } catch (Exception e1) {
                        // Catches any exception from parsing or the required keys. The progress
                        // text keeps its last value, and only the reload button signals the
                        // failure.
                        reloadButton.setVisibility(View.VISIBLE);
                        e1.printStackTrace();
                    }
                } else {
                    // Network or transport errors show the retry text and the exception message in
                    // a toast; the reload button is not revealed on this path.
                    progressText.setText(getResources().getString(R.string.retry));
                    Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("driver_cartype", "driver_cartype = " + result);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        reloadButton = findViewById(R.id.bt_reload);
        // recreate runs onCreate again, which repeats the connectivity check and the request.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recreate();
            }
        });
        progressText = findViewById(R.id.txt_progress);
        // Must be assigned before getCarType, which reads the saved credentials from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (Utility.isNetworkAvailable(SplashActivity.this)) {
            getCarType();

        } else {
            // When offline no request is made; the notice and reload button are the only way
            // forward.
            Utility.showInternetInfo(this, "اتصال به اینترنت وجود ندارد لطفا اینترنت خود را چک کنید.");
            reloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the visibility mark set in onResume balanced.
        OkswissApplication.markActivityHidden();
    }
}
