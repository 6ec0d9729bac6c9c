/*
 * Holds the car type list shared by the sign-up screens and thin wrappers around Common. The panel
 * helpers pass the notify_alert views straight through, so every screen's error panel behaves the
 * same way.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.norvera.driver.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small helpers for the sign-in and registration screens. The panel methods work on the
 * notify_alert layout those screens include (rlMainView + tvTitle).
 */
public class Utility {

    /**
     * Car types from driver_cartype, filled by SplashActivity: each map has "car_id",
     * "car_type" and "is_selected" ("0" or "1").
     */
    public static ArrayList<HashMap<String, String>> arrayCarTypeList = new ArrayList<HashMap<String, String>>();

    /**
     * Both of these only pass the call on to Common, so their behaviour matches the Common methods
     * they wrap.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        return Common.isNetworkAvailable(activity);
    }

    public static void showInternetInfo(Activity activity, String message) {
        Common.showInternetInfo(activity, message);
    }

    /**
     * Slides the notify_alert panel in with the message. Does nothing while the panel is already
     * showing (see Common.showMKPanelError).
     */
    public static void showMKPanelError(Activity activity, String message, RelativeLayout rlMainView, TextView tvTitle, Typeface font) {
        Common.showMKPanelError(activity, message, rlMainView, tvTitle, font);
    }

    /**
     * Shows a server answer in the notify_alert panel: the text of a known "error code", as
     * Common.showMkError shows it, else the server's message.
     */
    public static void showMKPanelErrorServer(Activity activity, String errorCode, RelativeLayout rlMainView, TextView tvTitle, Typeface font, String message) {
        // This relies on Common.errorText giving back the code unchanged when it knows no text for
        // it. For example, an unknown code "x" gives "x", so the server's message is shown
        // instead; a known code shows its translated text.
        String text = Common.errorText(activity, errorCode);
        showMKPanelError(activity, text.equals(errorCode) ? message : text, rlMainView, tvTitle, font);
    }
}
