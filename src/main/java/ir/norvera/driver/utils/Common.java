/*
 * Keeps app-wide state in public static fields and offers static helpers that driver screens
 * share: location reporting, status and token uploads, error and success panels, the side menu and
 * price formatting. Location fixes from SmartLocation go to set_driver_locationv1, which records
 * the last position in lat and lon and posts it with AppToken. change_status_send_server and
 * setDevice_token post the same way, and each of these request callbacks only logs. Request error
 * text passes through ShowHttpErrorMessage to showInternetInfo or showMkError, and showMkError
 * maps numeric codes through errorText. SlideMenuDesign reads the default SharedPreferences and
 * is, within this file, the only writer of user_ID, the fallback id that set_driver_locationv1
 * uses for "0".
 */
package ir.norvera.driver.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.squareup.picasso.Picasso;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.socket.client.Socket;

import ir.norvera.driver.AboutUsActivity;
import ir.norvera.driver.ChargeMoneyActivity;
import ir.norvera.driver.CircleTransformation;
import ir.norvera.driver.DriverTripActivity;
import ir.norvera.driver.GPSTracker;
import ir.norvera.driver.HomeActivity;
import ir.norvera.driver.HomeActivity2;
import ir.norvera.driver.InternetInfoPanel;
import ir.norvera.driver.LoginActivity;
import ir.norvera.driver.MainActivity;
import ir.norvera.driver.MessagesActivity;
import ir.norvera.driver.OurSupportActivity;
import ir.norvera.driver.R;
import ir.norvera.driver.StationActivity;
import ir.norvera.driver.Url;
import ir.norvera.driver.UserInformationActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Common utility class containing app-wide variables and helper methods.
 */
public class Common {

    public static Socket socket;
    public static Socket socket_track;

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public static Boolean popup = false;
    public static CountDownTimer countDownTimer;
    public static GPSTracker gpsTracker;
    public static String BookingId = "";
    /**
     * Logged on every tick and at the end of AcceptRejectTimer. It starts as "nothing".
     */
    public static String ActionClick = "nothing";
    public static String OnTripTime = "";
    public static String FinishedTripTime = "";
    public static String Currency = "";
    public static String Country = "";
    /**
     * Filled by setDevice_token with the Firebase token just before that token is sent to
     * Url.subscribeUrl. The request callback logs this field when the request completes, so a
     * later overwrite shows up in that log.
     */
    public static String device_token = "";
    public static int runtrip = 0;
    public static int Station_id = 0;
    public static int MoneyAmount = 0;
    public static String device_refresh_token = "";
    /**
     * Sent as app_token with every request in this file. It is read at the moment each request is
     * built, so it must be set before those calls.
     */
    public static String AppToken = "";
    public static String appversion = "1";
    public static int profile_edit = 0;
    public static int send_trip = 0;
    public static String IsAccept = "";
    public static int is_pusnotification = 0;
    public static String IsReject = "";
    /**
     * SocketFunction sends this value as a string for driver_status through
     * change_status_send_server; for example, 1 is sent as "1".
     */
    public static int CustomSocketOn = 0;
    public static int Cronjob = 0;
    public static DriverAllTripFeed driverAllTripFeed;
    public static AllTripFeed allTripFeeds;
    public static Timer timer;
    public static MediaPlayer soundPlayer;
    public static boolean isNotificationClick;
    public static String car_type = "";
    public static String book_id = "";
    /**
     * Set to false by the onFinish of AcceptRejectTimer.
     */
    public static boolean IsJobAvailable = false;
    public static String UUID = "";
    public static int DriverDistance = 0;
    public static int DriverDistanceTime = 1000;
    public static double OldLatitude = 0.0;
    public static double OldLongitude = 0.0;
    public static String Mobile = "";
    /**
     * The change-password menu item sets this to "ChangePassword" right before it starts
     * MainActivity.
     */
    public static String ActivityName = "";
    /**
     * Driver id that SlideMenuDesign copies from the "id" preference. set_driver_locationv1 sends
     * it in place of a driver id of "0".
     */
    public static String user_ID = "";
    /**
     * Last position handed to set_driver_locationv1, kept as the text of String.valueOf(double);
     * for example, 35.7 becomes "35.7".
     */
    public static String lat = "";
    public static String lon = "";
    public static Long timestamp = System.currentTimeMillis() - 60005;
    static NotificationManager notificationManager;
    static String offersChannelId = "Offers";


    /**
     * Builds a countdown that ticks once per second and returns it unstarted, so the caller must
     * call start(). It also owns the MediaPlayer created here, which onFinish releases.
     */
    public static CountDownTimer AcceptRejectTimer(final Activity activity, final DonutProgress timerProgress, long startCountDownTime, final TextView tv, String TimerTag, final SharedPreferences my_shared_preferences) {

        // Created once per call, so each countdown has its own player.
        final MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.timmer_mussic);

        // The 1000 ms interval gives one onTick per second, so the ring and the label update once
        // a second.
        return new CountDownTimer(startCountDownTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 14,600 ms left shows 14 on both the ring and the
                // label.
                int seconds = (int) (millisUntilFinished / 1000);
                timerProgress.setProgress(seconds);
                tv.setText(seconds + " " + activity.getResources().getString(R.string.secound));

                Log.d("ActionClick", "ActionClick = " + Common.ActionClick);
                Log.d("mediaPlayer", "mediaPlayer = " + mediaPlayer.isPlaying());

                // Starting the player whenever playback has stopped keeps the sound going for the
                // whole countdown. Because this check runs only once a second, a short clip
                // repeats with a gap of up to a second.
                if (!mediaPlayer.isPlaying())
                    mediaPlayer.start();
            }

            // CountDownTimer calls onFinish only when the time runs out, not after cancel(). A
            // caller that cancels must call onFinish itself to end the sound and update
            // IsJobAvailable.
            public void onFinish() {


                // Resets the ring so that a finished countdown shows empty.
                timerProgress.setProgress(0);
                // After release the player can't be started again, so a new countdown needs a new
                // AcceptRejectTimer call.
                mediaPlayer.release();


                Log.d("ActionClick", "ActionClick finish= " + Common.ActionClick);

                Common.IsJobAvailable = false;
            }
        };
    }

    /**
     * Slides the panel up by 100 of its own heights (toY of -100 relative to self) and then takes
     * it out of layout. Nothing happens while the activity is finishing.
     */
    public static void HideErrorLayout(final Activity activity, final RelativeLayout rlMainView) {
        if (!activity.isFinishing()) {
            TranslateAnimation slide = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -100.0f);
            // 10 ms makes the slide almost instant. setFillAfter keeps the panel in its end
            // position until the end listener sets it to GONE.
            slide.setDuration(10);
            slide.setFillAfter(true);
            rlMainView.startAnimation(slide);

            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE removes the panel from layout, and GONE is also the state that
                    // showMKPanelError checks before it shows the panel again.
                    rlMainView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Returns false when it has shown something to the user, and true when the text matched no
     * known case, leaving the caller to handle it.
     */
    public static boolean ShowHttpErrorMessage(final Activity activity, final String ErrorMessage) {

        Log.d("ErrorMessage", "ErrorMessage = " + ErrorMessage);
        boolean Check = true;
        // Null or empty text is treated as no message at all and is shown as a fixed toast.
        if ((ErrorMessage == null) || ErrorMessage.equals("")) {
            Toast.makeText(activity, "اتصال به سرور ایجاد نشد", Toast.LENGTH_LONG).show();
            return false;
        }
        // contains is case-sensitive, so "Connect to" and "failed to connect to" pick different
        // branches. "Connect to host" shows the info panel with empty text, while "failed to
        // connect to host" shows it with the no-network text.
        if (ErrorMessage.contains("Connect to")) {
            showInternetInfo(activity, "");
            Check = false;
        } else if (ErrorMessage.contains("failed to connect to")) {
            showInternetInfo(activity, "اتصال به شبکه وجود ندارد");
            Check = false;
        } else if (ErrorMessage.contains("Internal Server Error")) {
            showMkError(activity, "خطای سرور");
            Check = false;
        } else if (ErrorMessage.contains("Request Timeout")) {
            showMkError(activity, "زمان درخواست تمامم شد");
            Check = false;
        }


        // Text that matches none of the cases, such as "Not Found", leaves Check at true.
        return Check;
    }

    /**
     * Wires the items of ResideMenu's right menu view. Each click toggles the menu and then,
     * unless currentPage equals that item's key, opens the item's target. Keys are compared
     * exactly, for example "my trip" or "change password".
     */
    public static void SlideMenuDesign(final ResideMenu menu, final Activity activity, final String currentPage) {

        View menuView = menu.getRightMenuView();

        Typeface font = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_regular_roboto));
        Typeface BoldFont = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_bold_roboto));
        TextView txt_driver_name = menuView.findViewById(R.id.txt_user_name);
        TextView txt_car_number = menuView.findViewById(R.id.txt_user_number);


        final SharedPreferences my_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Stored in the shared user_ID so that set_driver_locationv1 can fall back on it when it
        // is given the id "0".
        user_ID = my_shared_preferences.getString("id", "");
        txt_driver_name.setText(my_shared_preferences.getString("name", ""));
        txt_car_number.setText(my_shared_preferences.getString("phone", ""));
        ImageView img_user = menuView.findViewById(R.id.img_user);
        // The image preference is a path appended to Url.imageurl. Picasso shows the user_photo
        // placeholder while the image loads and crops the result with CircleTransformation.
        String img_pro_url = Url.imageurl + my_shared_preferences.getString("image", "");
        Picasso.with(activity)
                .load(Uri.parse(img_pro_url))
                .placeholder(R.drawable.user_photo)
                .transform(new CircleTransformation(activity))
                .into(img_user);


        RelativeLayout layout_home_page = menuView.findViewById(R.id.layout_home_page);
        layout_home_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu: an open menu closes and a closed one opens from the right.
                // Every item below uses the same pattern.
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                // Only this item finishes the current activity after starting its target, so
                // pressing back in HomeActivity2 does not return here.
                if (!currentPage.equals("home2")) {
                    Intent openNewActivity = new Intent(activity, HomeActivity2.class);
                    activity.startActivity(openNewActivity);
                    activity.finish();
                }

            }
        });


        RelativeLayout layout_my_trip = menuView.findViewById(R.id.layout_my_trip);
        layout_my_trip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                // The other items leave the current activity in place, so pressing back in their
                // target returns here.
                if (!currentPage.equals("my trip")) {
                    Intent openNewActivity = new Intent(activity, DriverTripActivity.class);
                    activity.startActivity(openNewActivity);
                }
            }
        });

        RelativeLayout layout_addbook = menuView.findViewById(R.id.layout_addbook);
        layout_addbook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("home")) {
                    Intent openNewActivity = new Intent(activity, HomeActivity.class);
                    activity.startActivity(openNewActivity);
                }
            }
        });


        RelativeLayout layout_invite_friends = menuView.findViewById(R.id.layout_invite_friends);
        layout_invite_friends.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("invite")) {
                    // The share text is share1, then the user's share_key preference, then share2.
                    // An empty key just joins the two strings.
                    String shareBody = activity.getResources().getString(R.string.share1) + my_shared_preferences.getString("share_key", "") + activity.getResources().getString(R.string.share2);

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name_all));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser lets the user pick the app that receives the ACTION_SEND text.
                    activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)));

                }

            }
        });


        RelativeLayout layout_messages = menuView.findViewById(R.id.layout_messages);
        layout_messages.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("messages")) {
                    Intent openNewActivity = new Intent(activity, MessagesActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });


        RelativeLayout layout_cahnge_password = menuView.findViewById(R.id.layout_cahnge_password);
        layout_cahnge_password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("change password")) {
                    // Set before startActivity so the value is already in place when MainActivity
                    // is created.
                    Common.ActivityName = "ChangePassword";
                    Intent openNewActivity = new Intent(activity, MainActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });

        final RelativeLayout layout_support = menuView.findViewById(R.id.layout_support);
        layout_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("support")) {
                    Intent openNewActivity = new Intent(activity, OurSupportActivity.class);
                    activity.startActivity(openNewActivity);
                }
            }
        });


        RelativeLayout layout_help = menuView.findViewById(R.id.layout_help);
        layout_help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("help")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Hands Url.help to whichever app handles ACTION_VIEW for it; no activity of
                    // this app is started.
                    i.setData(Uri.parse(Url.help));
                    activity.startActivity(i);
                }
            }
        });

        RelativeLayout layout_charge = menuView.findViewById(R.id.layout_charge);
        layout_charge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("charge")) {
                    Intent openNewActivity = new Intent(activity, ChargeMoneyActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });

        RelativeLayout layout_driver_detail1 = menuView.findViewById(R.id.layout_driver_detail1);
        layout_driver_detail1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("support")) {
                    Intent openNewActivity = new Intent(activity, UserInformationActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });


        RelativeLayout layout_station = menuView.findViewById(R.id.layout_station);
        layout_station.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("station")) {
                    Intent openNewActivity = new Intent(activity, StationActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });

        layout_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("support")) {
                    Intent openNewActivity = new Intent(activity, OurSupportActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });


        RelativeLayout layout_contact_us = menuView.findViewById(R.id.layout_contact_us);
        layout_contact_us.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!currentPage.equals("about us")) {
                    Intent openNewActivity = new Intent(activity, AboutUsActivity.class);
                    activity.startActivity(openNewActivity);
                }

            }
        });


        RelativeLayout layout_footer_logout = menuView.findViewById(R.id.layout_footer_logout);
        layout_footer_logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                // A driver whose stored status is "busy" only gets a notice with an OK button.
                // Logout is offered for any other value, including a missing one.
                if (my_shared_preferences.getString("driver_status", "").equals("busy")) {
                    new MaterialDialog.Builder(activity)
                            .content(R.string.logout_hint)
                            .positiveText(R.string.dialog_ok)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.cancel();
                                }
                            })
                            .build()
                            .show();
                } else {
                    new MaterialDialog.Builder(activity)
                            .title(R.string.dialog_caption_logout)
                            .content(R.string.dialog_logout_msg)
                            .negativeText(R.string.dialog_cancel)
                            .positiveText(R.string.dialog_ok)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    // commit writes synchronously, so every preference, the id
                                    // included, is cleared before LoginActivity starts.
                                    my_shared_preferences.edit().clear().commit();
                                    Intent intent_logout = new Intent(activity, LoginActivity.class);
                                    // CLEAR_TASK together with NEW_TASK empties the back stack, so
                                    // pressing back on the login screen can't return to a
                                    // signed-in screen.
                                    intent_logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent_logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent_logout);
                                }
                            })
                            .build()
                            .show();
                }
            }
        });
        RelativeLayout layout_user = menuView.findViewById(R.id.layout_user);
        layout_user.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (menu.isOpened()) {
                    menu.closeMenu();
                } else {
                    menu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }

                // Unlike the other items, this one never checks currentPage and always opens
                // UserInformationActivity.
                Intent intent = new Intent(activity, UserInformationActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Reads the driver id once and starts continuous SmartLocation updates that report each fix
     * through set_driver_locationv1. It then reports the status held in CustomSocketOn.
     */
    public static void SocketFunction(final Activity activity, final Switch switch_status, final double lat, final double lon, Common common, final SharedPreferences my_shared_preferences) {
        try {
            final String driver_id = my_shared_preferences.getString("id", "");


            // Each fix is sent with the id read above, so a later change to the "id" preference
            // isn't picked up, unlike in ChangeLocationSocket.
            SmartLocation.with(activity).location().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    Common.set_driver_locationv1(activity, driver_id, location.getLatitude(), location.getLongitude());
                }
            });
            // Sent right after the listener is registered rather than after a first fix, so the
            // status upload doesn't wait on GPS.
            change_status_send_server(activity, driver_id, String.valueOf(Common.CustomSocketOn));

            JSONArray location = new JSONArray();
            location.put(lat);
            location.put(lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides an error panel as soon as the user types into the field. Any change that leaves text
     * in the field while the panel is VISIBLE runs the same 10 ms slide-up and GONE as
     * HideErrorLayout. Clearing the field to empty never hides the panel.
     */
    public static void ValidationGone(final Activity activity, final RelativeLayout rlMainView, final EditText edittext) {

        edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Log.d("charSequence", "charSequence = " + s.length() + "==" + rlMainView.getVisibility() + "==0");
                // Both conditions are needed: the panel is not hidden for empty text, and no slide
                // starts once the panel is already GONE.
                if ((s.length() > 0) && (rlMainView.getVisibility() == View.VISIBLE)) {
                    if (!activity.isFinishing()) {
                        TranslateAnimation slide = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -100.0f);
                        slide.setDuration(10);
                        slide.setFillAfter(true);
                        rlMainView.startAnimation(slide);

                        slide.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rlMainView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Posts driver_id, AppToken and the given status as form fields to Url.updateNodeStatus. The
     * callback only logs the result and the error, so a failure is neither shown to the user nor
     * retried.
     */
    public static void change_status_send_server(Activity activity, final String driver_id, final String is_active) {

        Ion.with(activity)
                .load(Url.updateNodeStatus)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("driver_id", driver_id)
                .setBodyParameter("app_token", AppToken)
                .setBodyParameter("driver_status", is_active)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        Log.e("SmartLocation", " = " + result + "==" + e);
                    }
                });
    }

    private static void createNotifChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel =
                    new NotificationChannel(offersChannelId, "Shop offers", importance);
            channel.setDescription("Best offers for customers");
            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns the current wall-clock time as 24-hour HH:mm:ss in the device's default time zone,
     * for example 14:05:09. A new SimpleDateFormat on each call keeps calls independent of each
     * other.
     */
    public static String getCurrentTime() {
        String DATE_FORMAT_NOW = "HH:mm:ss";
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return sdf.format(cal.getTime());
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, which counts as offline
        // here.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Accepts an optional minus sign, then digits, then an optional dot followed by at least one
     * digit. "42" and "-3.5" pass, while "1.", ".5", "+1", "1e3" and "" fail; null gives false.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }


    /**
     * Fetches the Firebase instance-id token synchronously, stores it in device_token and posts it
     * with AppToken to Url.subscribeUrl. Any exception thrown along the way is printed and
     * swallowed.
     */
    public static void setDevice_token(final Activity activity) {
        try {
            device_token = FirebaseInstanceId.getInstance().getToken();
            Ion.with(activity)
                    .load(Url.subscribeUrl)
                    .setTimeout(60 * 60 * 1000)
                    .setBodyParameter("app_token", AppToken)
                    .setBodyParameter("token", device_token)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            Log.e("subscribeUrl", device_token + " = " + result + "==" + e);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one position. A driver_id of "0" is swapped for user_ID, and calling "0".equals
     * keeps a null id from throwing here.
     */
    public static void set_driver_locationv1(Activity activity, String driver_id, double lat, double lon) {
        if ("0".equals(driver_id))
            driver_id = user_ID;
        // Stored before the request, so lat and lon hold the last position passed in whether or
        // not the upload succeeds.
        Common.lat = String.valueOf(lat);
        Common.lon = String.valueOf(lon);
        // Sends the form fields id, app_token, lat and lon. lat and lon use the same
        // String.valueOf text as the fields set above.
        Ion.with(activity)
                .load(Url.set_driver_location)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("id", driver_id)
                .setBodyParameter("app_token", AppToken)
                .setBodyParameter("lat", String.valueOf(lat))
                .setBodyParameter("lon", String.valueOf(lon))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        Log.e("SmartLocation", " = " + result + "==" + e);

                    }
                });
    }

    private void showGPSDisabledAlertToUser(final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage("شما غیر فعال شده است لطفا فعال کنید. GPS ")
                .setCancelable(false)
                .setPositiveButton("Settings",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.create().show();
    }

    /**
     * Shows an InternetInfoPanel of the info type with the given text and wires its OK image to
     * close it. Nothing is shown while the activity is finishing.
     */
    public static void showInternetInfo(final Activity activity, String Text) {


        if (!activity.isFinishing()) {
            final InternetInfoPanel panel = new InternetInfoPanel(activity, InternetInfoPanel.InternetInfoPanelType.MKInfoPanelTypeInfo, "SUCCESS!", Text, 2000);
            panel.show();
            panel.getIv_ok().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Guarded because the panel may already be gone, or the activity
                        // finishing, when OK is tapped. Any exception from cancel is printed, not
                        // thrown.
                        if (panel.isShowing() && !activity.isFinishing())
                            panel.cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Shows an inline error bar only when the bar is GONE: it sets the error background, text and
     * font, then slides the bar in with slide_up_map. When the bar is already showing, the call
     * changes nothing, not even the text.
     */
    public static void showMKPanelError(Activity activity, String message, RelativeLayout rlMainView, TextView subtitle, Typeface font) {
        if (!activity.isFinishing()) {

            if (rlMainView.getVisibility() == View.GONE) {
                Log.d("rlMainView", "rlMainView = " + rlMainView.getVisibility() + "==" + View.GONE);
                if (rlMainView.getVisibility() == View.GONE)
                    rlMainView.setVisibility(View.VISIBLE);
                rlMainView.setBackgroundResource(R.color.dialog_error_color);
                subtitle.setText(message);
                subtitle.setTypeface(font);
                Animation animationSlideUp = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
                rlMainView.startAnimation(animationSlideUp);
            }
        }
    }

    /**
     * Shows the message in a dialog over the whole screen and closes it after 2000 ms. Numeric
     * server codes are first mapped to text through errorText.
     */
    public static void showMkError(final Activity activity, String message) {

        if (!activity.isFinishing()) {
            message = errorText(activity, message);

            // Theme_Translucent_NoTitleBar makes the dialog window see-through, so only the panel
            // from mk_dialog_panel stands out over the screen.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.mk_dialog_panel);
            dialog.show();
            Animation animationSlideUp = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
            RelativeLayout rlMainView = dialog.findViewById(R.id.layout_info_panel);
            rlMainView.startAnimation(animationSlideUp);

            // The panel is made full width and height_40 tall, and a height_50 top margin pushes
            // it down. showMkSucess uses the same placement when GravityBottom is "yes".
            RelativeLayout.LayoutParams paramMain = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.height_40));
            paramMain.setMargins(0, (int) activity.getResources().getDimension(R.dimen.height_50), 0, 0);
            rlMainView.setLayoutParams(paramMain);
            TextView subtitle = dialog.findViewById(R.id.subtitle);
            subtitle.setText(message);

            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread. The close is skipped if the dialog is
            // already gone or the activity is finishing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog.isShowing() && !activity.isFinishing())
                            dialog.cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 2000);
        }
    }

    /**
     * The localized text of a server error code, or the message itself when it is no known code.
     */
    public static String errorText(Activity activity, String message) {
        // message must not be null, since equals is called on it. Codes match whole strings: "7"
        // maps to email_username_mobile_exit, while "07" or "3" come back unchanged. "15" and "16"
        // give the same text.
        if (message.equals("1")) {
            message = activity.getResources().getString(R.string.inactive_user);
        } else if (message.equals("2")) {
            message = activity.getResources().getString(R.string.enter_correct_login_detail);
        } else if (message.equals("7")) {
            message = activity.getResources().getString(R.string.email_username_mobile_exit);
        } else if (message.equals("8")) {
            message = activity.getResources().getString(R.string.email_username_exit);
        } else if (message.equals("9")) {
            message = activity.getResources().getString(R.string.email_mobile_exit);
        } else if (message.equals("10")) {
            message = activity.getResources().getString(R.string.mobile_username_exit);
        } else if (message.equals("11")) {
            message = activity.getResources().getString(R.string.email_exit);
        } else if (message.equals("12")) {
            message = activity.getResources().getString(R.string.user_exit);
        } else if (message.equals("13")) {
            message = activity.getResources().getString(R.string.mobile_exit);
        } else if (message.equals("14")) {
            message = activity.getResources().getString(R.string.somthing_worng);
        } else if (message.equals("15")) {
            message = activity.getResources().getString(R.string.data_not_found);
        } else if (message.equals("16")) {
            message = activity.getResources().getString(R.string.data_not_found);
        } else if (message.equals("19")) {
            message = activity.getResources().getString(R.string.vehicle_numbet_exits);
        } else if (message.equals("20")) {
            message = activity.getResources().getString(R.string.license_numbet_exits);
        } else if (message.equals("22")) {
            message = activity.getResources().getString(R.string.dublicate_booking);
        } else if (message.equals("23")) {
            message = activity.getResources().getString(R.string.cancelbyuser);
        }
        return message;
    }

    /**
     * Shows the same dialog as showMkError in the success color, but with no code mapping, a 2000
     * ms slide-in that keeps its end state, and a close after 3000 ms. GravityBottom must not be
     * null. Only "yes" applies the height_40 size and height_50 top margin; any other value keeps
     * the layout's own placement.
     */
    public static void showMkSucess(final Activity activity, String message, String GravityBottom) {

        if (!activity.isFinishing()) {


            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.mk_dialog_panel);
            dialog.show();
            Animation animationSlideUp = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
            animationSlideUp.setFillAfter(true);
            animationSlideUp.setDuration(2000);
            RelativeLayout rlMainView = dialog.findViewById(R.id.layout_info_panel);
            rlMainView.setBackgroundResource(R.color.sucess_color);

            rlMainView.startAnimation(animationSlideUp);

            if (GravityBottom.equals("yes")) {
                RelativeLayout.LayoutParams paramMain = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) activity.getResources().getDimension(R.dimen.height_40));
                paramMain.setMargins(0, (int) activity.getResources().getDimension(R.dimen.height_50), 0, 0);
                rlMainView.setLayoutParams(paramMain);
            }
            TextView subtitle = dialog.findViewById(R.id.subtitle);
            subtitle.setText(message);

            // The same Looper requirement and close guards apply here as in showMkError.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog.isShowing() && !activity.isFinishing())
                            dialog.cancel();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 3000);
        }


    }


    /**
     * Groups the integer digits of a numeric string with commas every three digits from the right
     * and drops any fraction. "1234567.89" gives "1,234,567", null gives "", and a non-numeric
     * string such as "12a" is returned as is.
     */
    public static String splitPrice(String price) {
        if (price == null)
            return "";
        if (!isNumeric(price))
            return price;
        // String.split drops everything from the first '.' on, so price holds only integer digits
        // from here.
        String[] tmpStr = price.split("\\.");
        price = tmpStr[0];
        String onlyfloat = "";
        StringTokenizer tokens = new StringTokenizer(price, ".");
        // first token will be integer , 2nd = decimal
        if (tokens.countTokens() > 1) {
            price = tokens.nextToken();
            onlyfloat = tokens.nextToken();
        }
        int counter = 0;
        int tlen = price.length() - 1;
        String res = "";
        // a trailing '.' is kept as is and not grouped
        if (price.length() != 0 && price.charAt((price.length() - 1)) == '.') {
            tlen--;
            res = ".";
        }
        // Walks from the last digit back, and a comma goes in before the next digit each time
        // three digits have been taken. For "-123456", the digits 6, 5 and 4 give "456", then
        // ",456", then 3, 2 and 1 give "123,456". At the minus sign the counter is 3 again, but
        // the '-' check keeps it from getting a comma, giving "-123,456".
        for (int i = tlen; i >= 0; i--) {
            if (counter == 3 && price.charAt(i) != '-') {
                res = "," + res;
                counter = 0;
            }
            res = price.charAt(i) + res;
            counter++;
        }
        if (onlyfloat.length() > 0)
            res = res + "." + onlyfloat;
        return res;
    }

    /**
     * Starts SmartLocation updates and reports each fix through set_driver_locationv1, like the
     * location loop in SocketFunction but as an instance method. The "id" preference is read on
     * every fix, so an id saved after this call is used by later uploads. No status is sent.
     */
    public void ChangeLocationSocket(final Activity activity, final Switch switch_status) {

        final SharedPreferences my_shared_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        SmartLocation.with(activity).location().start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                Common.set_driver_locationv1(activity, my_shared_preferences.getString("id", ""), location.getLatitude(), location.getLongitude());
            }
        });
    }


}
