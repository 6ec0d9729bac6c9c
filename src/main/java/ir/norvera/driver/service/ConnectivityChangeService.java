/*
 * IntentService whose handler, on its worker thread, reads the boolean isNetworkConnected extra
 * from each delivered intent.
 */
package ir.norvera.driver.service;

import android.app.IntentService;
import android.content.Intent;

public class ConnectivityChangeService extends IntentService {


    public ConnectivityChangeService() {
        super("ConnectivityChangeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        intent.getExtras().getBoolean("isNetworkConnected");

    }
}
