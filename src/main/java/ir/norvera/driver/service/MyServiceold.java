/*
 * A foreground Android service that keeps a driver connected to a socket server and, once a
 * minute, checks location and network access and reports the device position. onStartCommand posts
 * a persistent notification, reuses or rebuilds the shared socket in Common.socket, registers the
 * driver on every connect and turns each "Driver" event into an activity launch plus a full-screen
 * notification. It also replaces any earlier timer with one whose ticks run on the Handler's
 * thread: prompting the user when GPS or internet is off, then asking for a single location fix
 * that uploadLocation posts over HTTP and copies into Common.lat and Common.lon. State shared
 * across these callbacks lives in connetlost and mylocation, and onDestroy cancels the timer,
 * drops the socket and releases the sound player.
 */
package ir.norvera.driver.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import ir.norvera.driver.HomeActivity2;
import ir.norvera.driver.R;
import ir.norvera.driver.Url;
import ir.norvera.driver.utils.Common;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MyServiceold extends Service {

    /**
     * Static flag read from outside the instance; set true in onCreate and false in the
     * constructor and in onDestroy.
     */
    public static boolean isServiceRunning = false;
    /**
     * Assigned only on API 26 and above inside onStartCommand, where it registers the first
     * channel.
     */
    private static NotificationManager notifManager;
    /**
     * Number of internet alerts shown since the last upload that completed without an exception;
     * the alert is suppressed once it reaches 2.
     */
    private int connetlost = 0;
    /**
     * Channel ID shared by the GPS and internet alert notifications; the channel is created just
     * before each of those notify calls on API 26 and above.
     */
    private String channel_id = "NewOrder";
    /**
     * Channel ID used by the persistent foreground notification.
     */
    private String gpsservice = "AGPSSer";
    /**
     * Created once per instance in onCreate and released in onDestroy.
     */
    private MediaPlayer soundPlayer;
    /**
     * Last fix from the location callback; it stays null until the first fix arrives, and
     * uploadLocation is called only after it is set.
     */
    private Location mylocation;
    /**
     * The single periodic check task; onStartCommand cancels and replaces it on each start so
     * ticks never stack.
     */
    private Timer timer;

    /**
     * Resets the static flag, so a new instance reads as not running until onCreate runs.
     */
    public MyServiceold() {
        isServiceRunning = false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        // onCreate runs once per instance, before the first onStartCommand, so the flag is already
        // true while onStartCommand runs.
        isServiceRunning = true;
        soundPlayer = MediaPlayer.create(this, R.raw.noti);
        soundPlayer.setLooping(false);
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        // Sends an explicit broadcast to MyReceiver before tearing anything down.
        sendBroadcast(new Intent(this, MyReceiver.class));
        stopForeground(true);
        // Cancelling stops all future ticks; clearing the field lets a later start build a fresh
        // timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The socket is disconnected and set to null, so the next onStartCommand builds a new one
        // rather than finding a stale instance.
        if (Common.socket != null) {
            Common.socket.disconnect();
            Common.socket = null;
        }
        // A released player cannot be reused; a new instance gets its own player in onCreate.
        soundPlayer.release();
    }


    /**
     * Reports true only when an active network exists and is both available and connected; if the
     * lookup throws, the message is logged and false is returned.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    public boolean isLocationEnabled() {
        // From KitKat on, any location mode other than off counts as enabled, so a battery-saving
        // mode also returns true; a missing setting returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // On older versions, location is treated as on whenever the allowed-providers list is
            // non-empty.
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Both blocks register a channel under the same gpsservice ID, which the foreground
        // notification below posts to.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(gpsservice,
                    gpsservice, NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("Node Channel");


            notifManager = getSystemService(NotificationManager.class);
            notifManager.createNotificationChannel(notificationChannel);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = gpsservice;
            String channelName = "Update service";
            int importance = NotificationManager.IMPORTANCE_NONE;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(notificationChannel);
        }

        // Captured by the connect listener, which reads the token and id when each connect happens
        // rather than at start time.
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);

        // ID 101 keeps the foreground notification apart from the alerts, which all post under ID
        // 0 and so never replace it.
        int NOTIFICATION_ID = 101;
        String CHANNEL_ID = gpsservice;

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.car_model_icon)
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText("وضعیت شما فعال است")
                .build();
        // Puts the service in the foreground with the persistent notification before the socket
        // and timer are set up.
        startForeground(NOTIFICATION_ID, notification);

        try {

            // keep the existing socket while it is connected
            if (Common.socket != null && Common.socket.connected()) {
                Log.d("node disconet", String.valueOf(Common.socket.connected()));
            } else {

                // a dropped socket is closed first, or it would go on reconnecting beside the new one
                if (Common.socket != null) {
                    Common.socket.disconnect();
                }
                // Building the socket can throw on a malformed URL; that lands in the outer catch,
                // and the timer setup below still runs.
                Common.socket = IO.socket(Url.socket_url);
                // EVENT_CONNECT fires on each connection, including reconnects, so the
                // registration is sent again every time.
                Common.socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {

                        JSONObject emitobj = new JSONObject();
                        try {
                            // Missing preferences are sent as empty strings.
                            emitobj.put("server_token",Url.NodeToken);
                            emitobj.put("driver_token", preferences.getString("AppToken", ""));
                            emitobj.put("driver_id",preferences.getString("id", ""));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Emitted even if a put failed, carrying whatever fields were set before
                        // the exception.
                        Common.socket.emit("New Driver Register", emitobj);
                        Log.e("emitobj", emitobj.optString("driver_id"));
                        //get bookrequest from web socket, in place of the listener an earlier
                        //connection added
                        Common.socket.off("Driver");
                        Common.socket.on("Driver", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {

                                // The first argument must be a JSONObject; any other payload
                                // throws ClassCastException inside this listener.
                                JSONObject data = (JSONObject) args[0];

                                // NEW_TASK is set because the activity is started from a service
                                // context; CLEAR_TOP and BROUGHT_TO_FRONT reuse an existing
                                // HomeActivity2.
                                Intent showtaxiRequest = new Intent(getApplicationContext(), HomeActivity2.class);
                                showtaxiRequest.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                showtaxiRequest.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                showtaxiRequest.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(showtaxiRequest);
                                // Request code 0 with an immutable PendingIntent; the same intent
                                // also backs the full-screen notification.
                                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                        0, showtaxiRequest, PendingIntent.FLAG_IMMUTABLE);
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                                        "newtaxibookrequest")
                                        .setSmallIcon(R.drawable.car_make_icon)
                                        .setContentTitle("درخواست جدید")
                                        .setContentText("درخواست جدیدی برای شما ارسال شده است.")
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setCategory(NotificationCompat.CATEGORY_CALL)
                                        .setAutoCancel(true)
                                        .setFullScreenIntent(pendingIntent, true);
                                builder.build();
                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                // The request channel is created on each event before posting; its
                                // lock-screen visibility is public.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    String channelId = "newtaxibookrequest";
                                    NotificationChannel channel = new NotificationChannel(channelId, "newtaxibookrequest", NotificationManager.IMPORTANCE_DEFAULT);
                                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                                    notificationManager.createNotificationChannel(channel);
                                }
                                // ID 0 is shared with the GPS and internet alerts, so whichever is
                                // posted last replaces the others.
                                notificationManager.notify(0, builder.build());

                                KeyguardManager myKM = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                                myKM.inKeyguardRestrictedInputMode();
                            }
                        });
                    }
                }).on("event", new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {


                    }

                }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {

                    }

                });

                // All listeners are attached before connect starts the connection, so the first
                // connect event is not missed.
                Common.socket.connect();
            }
        } catch (Exception e) {
            // Failures in socket setup are only logged; the service keeps running without a socket
            // until the next start.
            Log.d("Exception node", e.toString());
        }

        try {
            // Created on the thread running onStartCommand, so Timer ticks post their work back to
            // that thread's looper instead of running on the Timer thread.
            final Handler handler = new Handler();
            // Prevents a second start from leaving the previous periodic task running beside the
            // new one.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            try {

                                // While GPS stays off, every tick repeats the launch, alert and
                                // settings screen; unlike the internet alert, there is no counter
                                // here.
                                if (!isLocationEnabled()) {

                                    Intent intent = new Intent(getApplicationContext(), HomeActivity2.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    startActivity(intent);
                                    // Request code 0 with FLAG_UPDATE_CURRENT, so a later
                                    // PendingIntent built the same way, such as the internet
                                    // alert's, updates this one.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                                            channel_id)
                                            .setSmallIcon(R.drawable.car_make_icon)
                                            .setContentTitle("فعال سازی جی پی اس")
                                            .setContentText("دسترسی به جی پی اس شما قطع شده است")
                                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                                            .setCategory(NotificationCompat.CATEGORY_CALL)
                                            .setAutoCancel(true)
                                            .setFullScreenIntent(pendingIntent, true);
                                    builder.build();
                                    NotificationManager notificationManager = (NotificationManager) getSystemService(
                                            Context.NOTIFICATION_SERVICE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        NotificationChannel channel = new NotificationChannel(channel_id, channel_id, NotificationManager.IMPORTANCE_DEFAULT);
                                        notificationManager.createNotificationChannel(channel);
                                    }
                                    notificationManager.notify(0, builder.build());

                                    // Opens the system location settings, then starts
                                    // HomeActivity2 again right after.
                                    final Intent intentgps =
                                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intentgps);
                                    final Intent resetHome = new Intent(getApplicationContext(), HomeActivity2.class);
                                    startActivity(resetHome);
                                }
                                // The internet alert fires at most twice in a row; connetlost
                                // returns to 0 only when a location post succeeds.
                                if (!isConnected() && connetlost < 2) {
                                    Intent intent = new Intent(getApplicationContext(), HomeActivity2.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    startActivity(intent);
                                    connetlost++;
                                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                                            channel_id)
                                            .setSmallIcon(R.drawable.car_make_icon)
                                            .setContentTitle("فعال سازی اینترنت")
                                            .setContentText("دسترسی به اینترنت شما قطع شده است")
                                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                                            .setCategory(NotificationCompat.CATEGORY_CALL)
                                            .setAutoCancel(true)
                                            .setFullScreenIntent(pendingIntent, true);
                                    builder.build();
                                    NotificationManager notificationManager = (NotificationManager) getSystemService(
                                            Context.NOTIFICATION_SERVICE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        NotificationChannel channel = new NotificationChannel(channel_id, channel_id, NotificationManager.IMPORTANCE_DEFAULT);
                                        notificationManager.createNotificationChannel(channel);
                                    }
                                    notificationManager.notify(0, builder.build());


                                    final Intent intentnet =
                                            new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                    startActivity(intentnet);
                                    final Intent resetHome = new Intent(getApplicationContext(), HomeActivity2.class);
                                    startActivity(resetHome);
                                }
                                // Checked again rather than with else, so a fix is requested
                                // whenever location is on, even offline; the upload then fails and
                                // connetlost stays as it is.
                                if (isLocationEnabled()) {
                                    LocationParams.Builder builder = new LocationParams.Builder()
                                            .setAccuracy(LocationAccuracy.HIGH);
                                    // oneFix asks for a single update per tick, so each minute
                                    // triggers at most one upload.
                                    SmartLocation.with(getApplicationContext()).location()
                                            .config(LocationParams.BEST_EFFORT)
                                            .config(builder.build())
                                            .oneFix()
                                            .start(new OnLocationUpdatedListener() {
                                                @Override
                                                public void onLocationUpdated(Location location) {
                                                    // Stored in a field because uploadLocation and its
                                                    // callback read the location from here.
                                                    mylocation = location;
                                                    uploadLocation();
                                                }
                                            });
                                }

                            } catch (Exception e) {
                                // a failed check is retried on the next tick
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // First tick after 5 seconds, then every 60 seconds with fixed delay, so a late tick
            // pushes back the ones after it (e.g. about 5 s, 65 s, 125 s).
            timer.schedule(task, 5000, 60000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // START_NOT_STICKY means that if the system kills the service, it is not recreated until
        // something starts it again.
        return Service.START_NOT_STICKY;


    }

    /**
     * Posts the current mylocation with the stored token and user name as form fields, then
     * mirrors the coordinates into Common; it needs mylocation to be non-null.
     */
    public void uploadLocation() {
        try {

            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(this);

            // The timeout is 60 * 60000 ms, which is 3,600,000 ms or one hour.
            Ion.with(getApplicationContext())
                    .load(Url.set_driver_location)
                    .setTimeout(60 * 60000)
                    .setBodyParameter("app_token", preferences.getString("AppToken", ""))
                    .setBodyParameter("phone", preferences.getString("user_name", ""))
                    .setBodyParameter("lat", String.valueOf(mylocation.getLatitude()))
                    .setBodyParameter("lon", String.valueOf(mylocation.getLongitude()))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A non-null response body is only logged; it is not parsed.
                            if (result != null) {
                                Log.d("result", result);
                            }
                            // Only a completion without an exception resets the internet-alert
                            // counter, whatever the response text says.
                            if (e == null) {
                                connetlost = 0;
                            }
                            // Runs on failure as well, and reads mylocation when the callback
                            // fires, so a newer fix from a later tick may already be stored there.
                            Common.lat = String.valueOf(mylocation.getLatitude());
                            Common.lon = String.valueOf(mylocation.getLongitude());
                        }
                    });


        } catch (Exception e) {
            // Errors thrown while building the request, such as a null mylocation, are printed and
            // the tick ends without an upload.
            e.printStackTrace();
        }
    }

}
