/*
 * Reacts to connectivity broadcasts according to whether the app is visible or in the foreground,
 * as reported by CtappLifecycleHandler. Nothing happens unless Common.CustomSocketOn is 1 and a
 * network is connected. If the app is neither visible nor in the foreground, DriverTripActivity is
 * started in a fresh task with should_activate_driver set. If it is visible and in the foreground,
 * an IN_APP_INTERNET_LOST broadcast is sent. A visible app that is not in the foreground, or a
 * hidden app that is still in the foreground, gets no action.
 */
package ir.norvera.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import ir.norvera.driver.DriverTripActivity;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.CtappLifecycleHandler;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("ConnectivityChange",
                "isConnected: " + isConnected(context) +
                        " CustomSocketOn: " + Common.CustomSocketOn +
                        " isApplicationVisible: " + CtappLifecycleHandler.isApplicationVisible() +
                        " isApplicationInForeground: " + CtappLifecycleHandler.isApplicationInForeground());

        if (!CtappLifecycleHandler.isApplicationVisible()) {
            if (!CtappLifecycleHandler.isApplicationInForeground() && Common.CustomSocketOn == 1 && isConnected(context)) {
                Intent tripIntent = new Intent();
                tripIntent.setClass(context, DriverTripActivity.class);
                // NEW_TASK is needed to start an activity from a receiver's non-activity context,
                // and CLEAR_TASK drops any activities left in that task first.
                tripIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                tripIntent.putExtra("should_activate_driver", true);
                context.startActivity(tripIntent);
            }
        } else {
            if (CtappLifecycleHandler.isApplicationInForeground() && Common.CustomSocketOn == 1 && isConnected(context)) {
                context.sendBroadcast(new Intent("IN_APP_INTERNET_LOST"));
            }
        }

    }

    /**
     * Returns true only when there is an active network that is both available and connected;
     * getActiveNetworkInfo gives null when no default network exists, and that case returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
    }

}
