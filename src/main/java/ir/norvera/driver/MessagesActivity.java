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
    private RotateLoading cusRotateLoading;
    private Dialog ProgressDialog;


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
                    Log.d("GetMessages", "GetMessages result= " + result);
                    try {
                        JSONObject obj = new JSONObject(result);

                        JSONArray arr = obj.getJSONArray("messages");
                        if (arr.length() != 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                messages.add(new MessageObject(arr.get(i).toString()));
                            }


                            MessagesAdapter adapter = new MessagesAdapter(messages, MessagesActivity.this);

                            rv.setAdapter(adapter);
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Common.showMkError(MessagesActivity.this, getResources().getString(R.string.server_error));
                    }
                    ProgressDialog.dismiss();
                    cusRotateLoading.stop();
                }
            });
        } else {
            Common.showInternetInfo(MessagesActivity.this, "");
        }

    }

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

        Common common = new Common();
        common.SlideMenuDesign(slideMenu, this, "messages");
        slideMenuLayout = (RelativeLayout) findViewById(R.id.layout_slidemenu);
        slideMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slideMenu.isOpened()) {
                    slideMenu.closeMenu();
                } else {
                    slideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });


        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

        messages = new ArrayList<>();

        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        ProgressDialog.show();
        cusRotateLoading.start();

        GetMessages();

    }

}
