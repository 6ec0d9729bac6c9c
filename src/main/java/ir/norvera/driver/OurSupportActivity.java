/*
 * Support screen with two states kept in mode: a list of eight problem categories and a form to
 * write a message. Tapping a category fills the form title with that category's text, swaps the
 * header and shows the form; back or the second back image clears the form and returns to the
 * list. Send posts the user id from default preferences, the title text and the message to the
 * support endpoint, keeps a modal progress dialog up until the answer comes, and reports the
 * outcome in a toast.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityOurSupportBinding;
import ir.norvera.driver.utils.Common;

public class OurSupportActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * All eight category views send their clicks to onClick in this activity; their ids decide the
     * title.
     */
    TextView boxProblemText, recipeProblemText, pickupProblemText, userProblemText, addressProblemText,
            priceProblemText, appProblemText, supportProblemText;
    // "main" shows the category list, "write" shows the message form
    String mode;
    TextView problemTitle;
    EditText problemDescription;
    Button sendButton;
    RelativeLayout formLayout;
    Dialog progressDialog;
    SharedPreferences preferences;
    LinearLayout headerLayout, headerLayout2;
    private ActivityOurSupportBinding binding;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        // mode is set at the end of onCreate, so both handlers expect it non-null. From the form,
        // back clears the title and text and returns to the list instead of closing.
        if (mode.equals("main"))
            finish();
        else if (mode.equals("write")) {

            mode = "main";
            problemTitle.setText("");
            problemDescription.setText("");
            formLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            headerLayout2.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        // Any click in list mode switches to the form; an id not matched below leaves the title
        // empty.
        if (mode.equals("main")) {

            mode = "write";

            headerLayout.setVisibility(View.GONE);
            headerLayout2.setVisibility(View.VISIBLE);

            if (v.getId() == R.id.txt_box_problem)
                problemTitle.setText(getResources().getString(R.string.support_box_problem));
            else if (v.getId() == R.id.txt_recipe_problem)
                problemTitle.setText(getResources().getString(R.string.support_recipe_problem));
            else if (v.getId() == R.id.txt_pickup_problem)
                problemTitle.setText(getResources().getString(R.string.support_pickup_problem));
            else if (v.getId() == R.id.txt_user_problem)
                problemTitle.setText(getResources().getString(R.string.support_user_problem));
            else if (v.getId() == R.id.txt_address_problem)
                problemTitle.setText(getResources().getString(R.string.support_address_problem));
            else if (v.getId() == R.id.txt_price_problem)
                problemTitle.setText(getResources().getString(R.string.support_price_problem));
            else if (v.getId() == R.id.txt_app_problem)
                problemTitle.setText(getResources().getString(R.string.support_app_problem));
            else if (v.getId() == R.id.txt_support_problem)
                problemTitle.setText(getResources().getString(R.string.support_problem));
            formLayout.setVisibility(View.VISIBLE);



        } else if (mode.equals("write")) {

            // In form mode only the send button acts; other clicks are ignored.
            if (v.getId() == R.id.send_button) {

                // An empty message sends nothing and shows nothing; text made only of spaces is
                // not empty and is sent.
                if (!problemDescription.getText().toString().equals("")) {
                    // The dialog cannot be cancelled by the user, so it stays until the callback
                    // cancels it.
                    progressDialog.show();


                    makePostRequest();


                }

            }

        }

    }

    private void makePostRequest() {


        // user_id is the preference under key id, or an empty string when unset; support_cat is
        // the shown title text, not a resource id.
        Ion.with(this)
                .load(Url.support_add)
                .setBodyParameter("user_id", preferences.getString("id", ""))
                .setBodyParameter("support_cat", problemTitle.getText().toString() + "")
                .setBodyParameter("support_text", problemDescription.getText().toString())
              .setBodyParameter("app_token", Common.AppToken)
                .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {


                // Counts as success whenever a body came back and its status is not the string
                // fail, which includes a body with no status at all. A null result goes to the
                // failure branch.
                if (result != null && !new JsonPrimitive("fail").equals(result.get("status"))) {


                    Log.e("SERVER_RES", result.toString() + "");

                    Toast.makeText(OurSupportActivity.this, "پیام شما دریافت شد و در حال رسیدگی است.", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(OurSupportActivity.this, "پیام شما دریافت نشد لطفا دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                    Log.e("SERVER_RES-E", String.valueOf(e) + "" + " : " + String.valueOf(result) + "");

                }

                // Closed in both branches. After success the form stays open with its text, so the
                // user can send again.
                progressDialog.cancel();


            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOurSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same default preferences store that the application class loads into userPref.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        headerLayout = findViewById(R.id.layout_header);
        headerLayout.setVisibility(View.VISIBLE);
        headerLayout2 = findViewById(R.id.layout_header2);
        headerLayout2.setVisibility(View.GONE);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Repeats the form-to-list reset from onBackPressed without the list-mode branch, so this
        // back image never closes the screen.
        binding.imgBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = "main";
                problemTitle.setText("");
                problemDescription.setText("");
                formLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                headerLayout2.setVisibility(View.GONE);
            }
        });


        boxProblemText = findViewById(R.id.txt_box_problem);
        recipeProblemText = findViewById(R.id.txt_recipe_problem);
        pickupProblemText = findViewById(R.id.txt_pickup_problem);
        userProblemText = findViewById(R.id.txt_user_problem);
        addressProblemText = findViewById(R.id.txt_address_problem);
        priceProblemText = findViewById(R.id.txt_price_problem);
        appProblemText = findViewById(R.id.txt_app_problem);
        supportProblemText = findViewById(R.id.txt_support_problem);
        problemTitle = findViewById(R.id.txt_problem_title);
        TextView problemDes = findViewById(R.id.txt_problem_description);
        problemDescription = findViewById(R.id.et_problem_description);
        sendButton = findViewById(R.id.send_button);
        formLayout = findViewById(R.id.rl_form);


        boxProblemText.setOnClickListener(this);
        recipeProblemText.setOnClickListener(this);
        pickupProblemText.setOnClickListener(this);
        userProblemText.setOnClickListener(this);
        addressProblemText.setOnClickListener(this);
        priceProblemText.setOnClickListener(this);
        appProblemText.setOnClickListener(this);
        supportProblemText.setOnClickListener(this);
        sendButton.setOnClickListener(this);



        // The form starts hidden; only a category tap shows it.
        formLayout.setVisibility(View.GONE);





        // A translucent full-screen dialog holding a spinner layout, used as a blocking progress
        // overlay while the support request runs.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.setCancelable(false);
        RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading_register);


        RelativeLayout mainLayout = findViewById(R.id.rlMainView);
        TextView mainTitle = findViewById(R.id.tvTitle);


        // Set last so the screen starts in list mode, matching the header and form visibility set
        // above.
        mode = "main";
    }
}
