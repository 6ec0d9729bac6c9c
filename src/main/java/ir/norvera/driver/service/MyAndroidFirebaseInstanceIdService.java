/*
 * On each FCM token refresh, the new token is stored in both Common.device_refresh_token and
 * Common.device_token. It is then posted with the app token to the subscribe URL, and the reply is
 * only logged.
 */
package ir.norvera.driver.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ir.norvera.driver.Url;
import ir.norvera.driver.utils.Common;

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyAndroidFCMIIDService";


    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Common.device_refresh_token = refreshedToken;
        Common.device_token = refreshedToken;

        // The registration reads Common.device_token, which the lines above set to this same
        // token, rather than its parameter.
        sendRegistrationToServer(refreshedToken);
        Log.d(TAG, "Refreshed token: " + refreshedToken);

    }

    private void sendRegistrationToServer(String device_token) {
        // 60 * 60 * 1000 ms is a one-hour timeout. The callback only logs the token, result and
        // error, so a failed subscribe is not retried here.
        Ion.with(this)
                .load(Url.subscribeUrl)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("token", Common.device_token)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.e("subscribeUrl", Common.device_token + " = " + result + "==" + e);
                    }
                });

    }
}
