/*
 * Keeps four static counters, each raised by one on every activity start, resume, pause or stop
 * callback, and answers visibility by comparing the matching pairs. The counters are process-wide
 * and never decrease, so only their differences carry meaning.
 */
package ir.norvera.driver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities through their lifecycle, so that code without an activity (such
 * as ConnectivityChangeReceiver) can tell whether the app is on screen. Registered once by
 * OkswissApplication.
 */
public class CtappLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    /**
     * True while at least one activity is between onStart and onStop.
     */
    public static boolean isApplicationVisible() {
        // Two activities started and one stopped gives 2 > 1, visible; after the second stop, 2 >
        // 2 is false.
        return started > stopped;
    }

    /**
     * True while at least one activity is between onResume and onPause.
     */
    public static boolean isApplicationInForeground() {
        // An activity that is paused but still started leaves this false while
        // isApplicationVisible stays true.
        return resumed > paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
