/*
 * Shows a driver's account summary (trip statistics, earnings, commissions, balance and referral
 * code), fetched from the server when the screen is created. onCreate binds the views, wires the
 * buttons and fills placeholders. GetUserInformation then posts the stored driver id and token,
 * and its callback writes the reply into the views and into the shared Common.MoneyAmount. A
 * blocking progress dialog is shown right after that request starts and is closed by the callback.
 * The request button posts the amount typed in edt_money and, on success, replaces the shared
 * balance; the share and copy actions use whatever referral code the view currently shows.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityUserInformationBinding;
import ir.norvera.driver.utils.Common;

public class UserInformationActivity extends AppCompatActivity {


    TextView incomeView ;
    TextView distanceView;
    TextView scoreView;
    TextView completeTravelView;
    TextView cancelTravelView;

    TextView moneyView;
    TextView driverCommissionView;
    TextView paidBalanceView;
    TextView allSitePayView;
    TextView websiteCommissionView;
    TextView reagentCodeView ;


    /// charge money button

    Button  chargeButton;

    ///  request money button

    Button requestButton ;

    /// share app button

    Button shareAppButton ;

    /**
     * Default shared preferences; the driver id is read from them under the key "id".
     */
    SharedPreferences preferences ;

    /// progress

    Dialog progressDialog ;
    /**
     * Spinner inside progressDialog; started together with the dialog in onCreate and stopped
     * together with it in the GetUserInformation callback.
     */
    RotateLoading loadingView ;

    private ActivityUserInformationBinding binding;



    /**
     * Posts app_token and driver_id to Url.UserInformation and fills the views from the JSON
     * reply; on failure it only shows a server error and leaves the placeholders set in onCreate.
     */
    private void GetUserInformation(){

        // Falls back to an empty string when no id has been saved, and the request is still sent
        // with it.
        String driver_id = preferences.getString("id","");

        // The timeout is 60 * 60 * 1000 ms, that is one hour, so the progress dialog can stay up
        // that long if the server does not answer.
        Ion.with(UserInformationActivity.this)
                .load(Url.UserInformation)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("driver_id", driver_id)

                .asJsonObject()

                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        android.util.Log.e("UserInformation", "UserInformation = " + result + "==" + e);

                        // Closing the dialog before checking e frees the screen on both success
                        // and failure; the dialog is not cancelable, so this is where it goes
                        // away.
                        progressDialog.cancel();
                        loadingView.stop();

                        if (e == null) {

                            android.util.Log.e("UserInformation", "UserInformation JSON = " + result.getAsJsonObject());

                            // The balance is kept in Common so the later request-money reply and
                            // other code share one value; each text field below appends a unit
                            // suffix to the raw server string.
                            Common.MoneyAmount = result.get("amount").getAsInt();
                            distanceView.setText(result.get("distance").getAsString() + " کیلومتر ");
                            scoreView.setText(result.get("ratting").getAsString());
                            completeTravelView.setText(result.get("complete_travel").getAsString() + " عدد ");
                            cancelTravelView.setText(result.get("cancel_travel").getAsString() + " عدد ");

                            driverCommissionView.setText(result.get("driver_commision").getAsString() + " تومان ");
                            incomeView.setText(result.get("allincome").getAsString() + " تومان ");
                            allSitePayView.setText(result.get("all_site_pay").getAsString() + " تومان ");
                            websiteCommissionView.setText(result.get("website_commision").getAsString() + " تومان ");
                            moneyView.setText(result.get("amount").getAsString() + " تومان ");


                            int charge_money = result.get("amount").getAsInt();

                            // Prefills the withdrawal field only when the balance exceeds 20000,
                            // holding back 10000: a balance of 25000 gives 15000, while exactly
                            // 20000 leaves the field untouched.
                            if(charge_money > 20000){

                                int money = charge_money-10000 ;


                                    EditText editText = findViewById(R.id.edt_money);

                                    editText.setText(String.valueOf(money));



                            }


                            // paid_balance may be JSON null; in that case the view keeps the text
                            // it already had.
                            if (!result.get("paid_balance").isJsonNull())
                                paidBalanceView.setText(result.get("paid_balance").getAsString() + " تومان ");

                            // A null share_user_key shows "-", which is not blank, so the share
                            // and copy actions still run with it.
                            if (!result.get("share_user_key").isJsonNull())
                                reagentCodeView.setText(result.get("share_user_key").getAsString());
                            else
                                reagentCodeView.setText("-");


                        } else {
                            Common.showMkError(UserInformationActivity.this, getResources().getString(R.string.server_error));
                        }
                    }
                });

    }

    /**
     * Copies text to the clipboard with the API available on the running platform, then confirms
     * with a toast.
     */
    private void setClipboard(String text) {
        // Before Honeycomb (API 11) only the text-based ClipboardManager exists; from then on a
        // plain-text ClipData with a label is set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }

        Toast.makeText(getApplicationContext(), getResources().getString(R.string.code_copied), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding supplies the root layout and the back arrow; the other views are looked up
        // by id in the same inflated layout.
        binding = ActivityUserInformationBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());



        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Full-screen translucent dialog without a title bar, used as a blocking overlay while the
        // account data loads.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        // Not cancelable, so the back key cannot dismiss it; the GetUserInformation callback
        // closes it.
        progressDialog.setCancelable(false);
        loadingView = progressDialog.findViewById(R.id.rotateloading_register);


        // The back arrow behaves exactly like the system back key.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        /// custom font

        Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile.ttf");

        incomeView = findViewById(R.id.txt_travel_number_value);
        TextView incomeTitleView = findViewById(R.id.txt_travel_number_title);

        distanceView = findViewById(R.id.txt_travel_distance_value);
        TextView distanceTitleView = findViewById(R.id.txt_travel_distance_title);

        scoreView = findViewById(R.id.txt_score_value);
        cancelTravelView = findViewById(R.id.txt_cancel_value);
        completeTravelView  = findViewById(R.id.txt_travel_comp_value);

        TextView scoreTitleView = findViewById(R.id.txt_score_title);
        TextView distanceTitleView1 = findViewById(R.id.txt_travel_distance_title);




        chargeButton = findViewById(R.id.charge_btn);
        requestButton = findViewById(R.id.request_btn);
        shareAppButton = findViewById(R.id.share_app_btn);

        moneyView = findViewById(R.id.txt_money_value);
        driverCommissionView = findViewById(R.id.txt_travel_amount_value);
        paidBalanceView = findViewById(R.id.txt_driver_amount_value);
        allSitePayView = findViewById(R.id.txt_payto_amount_value);
        websiteCommissionView = findViewById(R.id.txt_site_amount_value);

        TextView websiteCommissionTitleView =findViewById(R.id.txt_site_amount);
        TextView moneyTitleView = findViewById(R.id.txt_money_title);

        reagentCodeView = findViewById(R.id.txt_reagent_code_value);
        TextView reagentCodeTitleView = findViewById(R.id.txt_reagent_code_title);


        //// on click listener
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UserInformationActivity.this, ChargeMoneyActivity.class));
            }
        });


        // Sends the text of edt_money as the requested amount, as typed, which may be the value
        // prefilled by GetUserInformation.
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EditText editText = findViewById(R.id.edt_money);

                Ion.with(UserInformationActivity.this)
                        .load(Url.RequestMoney)
                        .setTimeout(60 * 60 * 1000)
                        .setBodyParameter("transact_amount", editText.getText().toString())
                        .setBodyParameter("app_token", Common.AppToken)
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {

                                android.util.Log.e("RequestMoney", "RequestMoney = " + result + "==" + e);

                                if (e == null) {

                                    JsonObject mainObject = result.getAsJsonObject();

                                    // The server's message is shown for every reply that arrives
                                    // without an exception, whatever its status.
                                    Toast.makeText(UserInformationActivity.this, mainObject.get("message").getAsString(), Toast.LENGTH_LONG).show();

                                    // The shared balance and moneyView change only on status "success".
                                    if (mainObject.has("status"))
                                        if (mainObject.get("status").getAsString().equals("success")) {
                                            // The new balance comes from the reply's amount field
                                            // and overwrites the shared value set by
                                            // GetUserInformation.
                                            Common.MoneyAmount = mainObject.get("amount").getAsInt();
                                            moneyView.setText(Common.MoneyAmount + " تومان ");
                                        }

                                } else {
                                    android.util.Log.e("RequestMoney", "RequestMoney = " + result + "==" + e);
                                    Common.showMkError(UserInformationActivity.this, getResources().getString(R.string.server_error));
                                }
                            }
                        });

            }
        });

        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sharing is skipped while the referral view is blank, which is the case from
                // onCreate until the user information reply fills it.
                if (reagentCodeView.getText().toString().trim().length() != 0) {

                    // The message joins fixed text, the displayed referral code and the Url.bazar
                    // download address.
                    String shareBody = "  سامانه درخواست آنلاین خودرو است با معرفی اپلیکیشن به دوستان خود با نصب و کار در آن از  تخفیف سایت استفاده کنید.  \n   کد تخفیف شما: "+ reagentCodeView.getText().toString() + "\n لینک دانلود مستقیم اپلیکیشن رانندگان : "+Url.bazar+"\nوبسایت: https://driverapp.example";
                    // ACTION_SEND with a plain-text type is wrapped in a chooser so the user picks
                    // the app that sends it.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "rideapp ");

                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_ctapp_reagent_code)));
                }
            }
        });

        // Tapping the code copies it to the clipboard, again only when it is not blank.
        reagentCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (reagentCodeView.getText().toString().trim().length() != 0)
                    setClipboard(reagentCodeView.getText().toString());

            }
        });

        // Placeholders shown until the reply replaces them; the balance starts from the value
        // already held in Common.MoneyAmount.
        incomeView.setText("0 عدد ");
        distanceView.setText("0 کیلومتر ");
        scoreView.setText("0");
        moneyView.setText(Common.MoneyAmount+" تومان ");
        // An empty code keeps share and copy inactive until the server sends one or "-".
        reagentCodeView.setText("");

        // The request is issued before the dialog is shown; its reply is handled in the callback,
        // which stops the spinner and cancels the dialog started just below.
        GetUserInformation();

        progressDialog.show();
        loadingView.start();

    }

}
