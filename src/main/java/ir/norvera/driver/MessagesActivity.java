/*
 * Lists the driver's messages in a RecyclerView under a slide-out menu. onCreate builds the menu,
 * a full-screen progress dialog, the empty message list and the RecyclerView, then calls
 * GetMessages. GetMessages posts the stored driver id and Common.AppToken to Url.GetMessages, with
 * the id also added to the URL by addUserIdToUrl. Each element of the reply's "messages" array is
 * passed as JSON text to MessageObject, and the filled list goes to a MessagesAdapter. The
 * callback uses messages, rv, progressDialog and loadingView, so onCreate must set all of them
 * before starting the request.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.victor.loading.rotate.RotateLoading;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.Adapter.MessagesAdapter;
import ir.norvera.driver.databinding.ActivityMessagesBinding;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.MessageObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessagesActivity extends AppCompatActivity {
    ResideMenu slideMenu;
    RelativeLayout slideMenuLayout;
    private ActivityMessagesBinding binding;
    private List<MessageObject> messages;
    private RecyclerView rv;
    private RotateLoading loadingView;
    private Dialog progressDialog;


    /**
     * Without a network connection only the info panel is shown and no request is made; the
     * progress dialog is dismissed only inside the request callback.
     */
    private void GetMessages() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        if (Common.isNetworkAvailable(MessagesActivity.this)) {
            Ion.with(MessagesActivity.this)
                    .load(addUserIdToUrl(Url.GetMessages))
                    .setBodyParameter("id", preferences.getString("id", ""))
                    .setBodyParameter("app_token", Common.AppToken)
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // The error argument is not checked on its own: a failed request leaves result
                    // null, parsing then fails, and the catch shows server_error.
                    Log.d("GetMessages", "GetMessages result= " + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        JSONArray messageArray = jsonObject.getJSONArray("messages");
                        // An empty array leaves the RecyclerView without an adapter, so the screen
                        // shows an empty list with no message.
                        if (messageArray.length() != 0) {
                            for (int i = 0; i < messageArray.length(); i++) {
                                // Items are only appended and never cleared; GetMessages runs
                                // once, from onCreate.
                                messages.add(new MessageObject(messageArray.get(i).toString()));
                            }


                            rv.setAdapter(new MessagesAdapter(messages, MessagesActivity.this));
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Common.showMkError(MessagesActivity.this, getResources().getString(R.string.server_error));
                    }
                    // Placed after the try/catch so the dialog closes after both a parsed reply
                    // and a parse failure.
                    progressDialog.dismiss();
                    loadingView.stop();
                }
            });
        } else {
            Common.showInternetInfo(MessagesActivity.this, "");
        }

    }

    /**
     * Adds "?" unless the URL already ends with one, then appends the URL-encoded stored id. A URL
     * ending in "list" with id 42 becomes "list?id=42", and with no stored id it ends in "?id=".
     */
    protected String addUserIdToUrl(String url) {

        if (!url.endsWith("?")) {
            url += "?";
        }
        List<NameValuePair> params = new LinkedList<NameValuePair>();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MessagesActivity.this);

        params.add(new BasicNameValuePair("id", preferences.getString("id", "")));

        String paramString = URLEncodedUtils.format(params, "utf-8");
        url += paramString;
        Log.e("Messages AddUserIDToUrl", url);
        return url;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same layout is used for both menu sides; left swipes are disabled, and the menu
        // button opens it from the right.
        slideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        slideMenu.setBackground(R.drawable.background);
        slideMenu.attachToActivity(this);
        slideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        slideMenu.setUse3D(true);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Common.SlideMenuDesign(slideMenu, this, "messages");
        slideMenuLayout = findViewById(R.id.layout_slidemenu);
        slideMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button toggles, closing an open menu and otherwise opening it from the
                // right.
                if (slideMenu.isOpened()) {
                    slideMenu.closeMenu();
                } else {
                    slideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });


        // The dialog is translucent, full-screen and cannot be cancelled, so Back cannot close it
        // while the request is pending.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.setCancelable(false);
        loadingView = progressDialog.findViewById(R.id.rotateloading_register);

        // Created before GetMessages, whose callback appends to this list.
        messages = new ArrayList<>();

        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);

        rv.setLayoutManager(new LinearLayoutManager(this));

        // Shown before the request starts, so the user sees loading until the callback dismisses
        // it.
        progressDialog.show();
        loadingView.start();

        GetMessages();

    }

}
