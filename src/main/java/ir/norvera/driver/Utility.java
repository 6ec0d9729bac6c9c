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
     * Shows a server answer in the notify_alert panel: a known "error code" is replaced by its
     * localized text, the same one Common.showMkError uses; any other code shows the server's
     * message as it came.
     */
    public static void showMKPanelErrorServer(Activity activity, String errorCode, RelativeLayout rlMainView, TextView tvTitle, Typeface font, String message) {
        if (activity.isFinishing()) {
            return;
        }
        int textId = errorCodeText(errorCode);
        if (textId != 0) {
            message = activity.getResources().getString(textId);
        }
        if (message == null) {
            message = "";
        }
        showMKPanelError(activity, message, rlMainView, tvTitle, font);
    }

    /**
     * The string for a server error code, as in Common.showMkError, or 0 for an unknown code.
     */
    private static int errorCodeText(String errorCode) {
        if (errorCode == null) {
            return 0;
        }
        switch (errorCode) {
            case "1":
                return R.string.inactive_user;
            case "2":
                return R.string.enter_correct_login_detail;
            case "7":
                return R.string.email_username_mobile_exit;
            case "8":
                return R.string.email_username_exit;
            case "9":
                return R.string.email_mobile_exit;
            case "10":
                return R.string.mobile_username_exit;
            case "11":
                return R.string.email_exit;
            case "12":
                return R.string.user_exit;
            case "13":
                return R.string.mobile_exit;
            case "14":
                return R.string.somthing_worng;
            case "15":
            case "16":
                return R.string.data_not_found;
            case "19":
                return R.string.vehicle_numbet_exits;
            case "20":
                return R.string.license_numbet_exits;
            case "22":
                return R.string.dublicate_booking;
            case "23":
                return R.string.cancelbyuser;
            default:
                return 0;
        }
    }
}
