/*
 * Collects a passenger name, mobile number, start, end and destination from a form and posts them
 * as a new booking. Tapping submit runs isValidBook first, and only when the name and end fields
 * are non-blank does it create and show loaderView and then call callAddBookWebservice, whose
 * callback dismisses that same loader. A "success" status opens DriverTripActivity and finishes
 * this screen, while every other outcome keeps the form open and shows a server-error panel.
 */
package ir.norvera.driver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.Common;

import org.json.JSONObject;

public class AddBookActivity extends AppCompatActivity {
    Typeface fontTypeface;
    EditText mobileInput;
    EditText destinationInput;
    EditText endInput;
    EditText nameInput;
    EditText startInput;
    RelativeLayout mainView;
    Button submitButton;

    TextView titleText;
    LoaderView loaderView;

    /**
     * Wrapping the base context routes this activity's view inflation through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sends the five trimmed fields plus Common.AppToken as form body parameters to Url.addbook.
     * It must only run after loaderView is assigned, because the callback stops and dismisses the
     * loader before it looks at the result.
     */
    public void callAddBookWebservice() {
        Ion.with(this)
                .load(Url.addbook)
                .setBodyParameter("app_token",Common.AppToken)
                .setBodyParameter("end", endInput.getText().toString().trim())
                .setBodyParameter("start", startInput.getText().toString().trim())
                .setBodyParameter("des", destinationInput.getText().toString().trim())
                .setBodyParameter("name", nameInput.getText().toString().trim())
                .setBodyParameter("mobileno", mobileInput.getText().toString().trim())
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        loaderView.loaderObject().stop();
                        loaderView.loaderDismiss();
                        // Four failure paths share the same panel text. A non-"success" status
                        // passes code "111", while an unparsable body, an empty or null body and a
                        // request exception all pass "1111", so only the first case can be told
                        // apart from the others.
                        if (e == null) {
                            if (result != null && !result.isEmpty()) {
                                try {
                                    Log.d("jsonObject", "jsonObject = " + result);
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Because of the has() check, a body without a "status" key
                                    // counts as a failed booking rather than raising an exception.
                                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")){
                                        Intent intent = new Intent(AddBookActivity.this, DriverTripActivity.class);
                                        startActivity(intent);
                                        // Finishing removes the form from the back stack, so going
                                        // back from the trip screen does not return to an already
                                        // submitted form.
                                        finish();
                                    }
                                    
                                    else{
                                        Utility.showMKPanelErrorServer(AddBookActivity.this, "111", mainView, titleText, fontTypeface,"مشکلی در ثبت درخواست به وجود آمده است");
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    Utility.showMKPanelErrorServer(AddBookActivity.this, "1111", mainView, titleText, fontTypeface,"مشکلی در ثبت درخواست به وجود آمده است");
                                }
                            } else {
                                Utility.showMKPanelErrorServer(AddBookActivity.this, "1111", mainView, titleText, fontTypeface,"مشکلی در ثبت درخواست به وجود آمده است");
                            }
                        } else {
                            Log.d("jsonObject", "jsonObject = " + e);
                            Utility.showMKPanelErrorServer(AddBookActivity.this, "1111", mainView, titleText, fontTypeface,"مشکلی در ثبت درخواست به وجود آمده است");
                        }

                    }
                });
    }

    /**
     * Both checks always run, so a blank name and a blank end can each raise their own panel on
     * one tap. The result is true only when neither field is blank after trimming, so a name of "
     * " fails. Mobile, start and destination are not checked.
     */
    public boolean isValidBook() {
        boolean valid = true;
        if (nameInput.getText().toString().trim().equalsIgnoreCase("") ||
                nameInput.getText().toString().trim().length() == 0) {
            Utility.showMKPanelError(AddBookActivity.this, "لطفا نام را وارد نمایید", mainView, titleText, fontTypeface);
            valid = false;
        }
        if(endInput.getText().toString().trim().equalsIgnoreCase("") ||
                endInput.getText().toString().trim().length() == 0){
            Utility.showMKPanelError(AddBookActivity.this, "لطفا مقصد را وارد نمایید", mainView, titleText, fontTypeface);
            valid = false;
        }
        return valid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this close animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_null,R.anim.anim_slide_fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbook);
        this.getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Keeps the soft keyboard shown whenever this window has input focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        PreferenceManager.getDefaultSharedPreferences(this);
        mainView = this.findViewById(R.id.rlMainView);
        titleText = this.findViewById(R.id.tvTitle);
        TextView captionText = this.findViewById(R.id.caption_signin);
        mobileInput = this.findViewById(R.id.edt_reg_username);
        destinationInput = this.findViewById(R.id.edt_des);
        endInput = this.findViewById(R.id.edt_end);
        nameInput = this.findViewById(R.id.edt_name);
        startInput = this.findViewById(R.id.edt_start);
        submitButton = this.findViewById(R.id.layout_signin);
        Common.ValidationGone(this, mainView, nameInput);
        Common.ValidationGone(this, mainView, endInput);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh LoaderView is built and shown for each valid tap before the request
                // starts, and it covers the form until the callback dismisses it.
                if (isValidBook() == true) {
                    loaderView = new LoaderView(AddBookActivity.this);
                    loaderView.show();
                    callAddBookWebservice();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with markActivityVisible in onResume, so the two application-level calls bracket
        // the time this form is in the foreground.
        OkswissApplication.markActivityHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }
}
