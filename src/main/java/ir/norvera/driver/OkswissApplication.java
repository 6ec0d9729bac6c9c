/*
 * Application class that routes its context through ViewPump, loads the default shared preferences
 * into a static field at process start and registers one activity lifecycle handler.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.CtappLifecycleHandler;

/**
 * Holds app-wide state: the default shared preferences, available once onCreate has run, and a
 * visibility flag set through markActivityVisible and markActivityHidden.
 */
public class OkswissApplication extends Application {
    private static boolean activityVisible;
    /**
     * Null until onCreate runs; code reading it earlier gets null.
     */
    public static SharedPreferences userPref;


    public static void activityResumed(Activity activity) {

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping here lets ViewPump take part in view inflation at the application level,
        // alongside the same wrap done in activities.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void markActivityVisible() {
        activityVisible = true;
    }

    public static void markActivityHidden() {
        activityVisible = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        registerActivityLifecycleCallbacks(new CtappLifecycleHandler());
    }



}
