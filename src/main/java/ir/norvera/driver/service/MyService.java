/*
 * Keeps the driver app running in the foreground while it listens for new requests and reports its
 * position. onStartCommand posts an ongoing notification and opens the shared Common.socket, or
 * keeps it if it is already connected. On each connect the socket registers the driver, and a
 * "Driver" event brings HomeActivity2 forward and posts a full-screen notification. A Timer then
 * asks sendlocation for one fix every minute, and sendlocation stores it in mylocation and calls
 * uploadLocation to POST it. Common.socket, Common.CustomSocketOn, isServiceRunning and timer are
 * static, so they outlive an instance, and onDestroy resets each of them.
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
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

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

public class MyService extends Service {

    /**
     * Null until the first fix arrives in sendlocation; an upload before that throws inside
     * uploadLocation's try and is only printed.
     */
    private Location mylocation;
    /**
     * Built from R.raw.noti in onCreate and released in onDestroy, so it is valid only between
     * those two calls.
     */
    private MediaPlayer soundPlayer;
    /**
     * Reset to 0 each time an upload's callback runs, whether the request succeeded or failed.
     */
    private int connetlost =0;
    private String channel_id="NewOrder";
    /**
     * Used as both the id and the name of the foreground notification's channel.
     */
    private String  gpsservice="AGPSSer";
    private static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    private static final int REQUEST_CHECK_SETTINGS = 1;
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * 4 * 10 * 1000 is 40,000 ms (40 s); the fastest interval below works out to 30,000 ms.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 4 * 10 * 1000;
    private final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 3 * 10 * 1000;
    private FusedLocationProviderClient mFusedLocationClient;

    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private LocationCallback locationCallback;
    private static Location currentLocation;
    private Boolean requestingLocationUpdates;
    private String lastUpdateTime;
    private static NotificationManager notifManager;
    private LocationCallback fusedTrackerCallback;
    /**
     * Static so a later onStartCommand, even on a new instance, can cancel the running timer
     * before it schedules another one.
     */
    private static Timer timer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }
    /**
     * Recomputed in onStartCommand before use, and read again later by the "Driver" listener when
     * it builds its PendingIntent.
     */
    int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;

    public MyService() {
        // Reset here, set to true in onCreate and back to false in onDestroy, so other classes can
        // check the service without binding to it.
        isServiceRunning = false;
    }
    public static boolean isServiceRunning = false;
    @Override
    public void onCreate() {
        isServiceRunning=true;
        // Stays 1 while the service lives; onDestroy sets it back to 0.
        Common.CustomSocketOn = 1;

        soundPlayer=MediaPlayer.create(MyService.this,R.raw.noti);
        soundPlayer.setLooping(false);

    }

    @Override
    public void onDestroy() {
        // Teardown order: drop the notification, stop the timer, then close the socket and set it
        // to null so the next onStartCommand builds a new one.
        stopForeground(true);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (Common.socket != null) {
            Common.socket.disconnect();
            Common.socket = null;
        }
        isServiceRunning = false;
        Common.CustomSocketOn = 0;
        // Released last, after the flags are cleared; the player cannot be used after this call.
        soundPlayer.release();


        // Explicit broadcast to MyReceiver, sent on every destroy.
        sendBroadcast(new Intent(this, MyReceiver.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Both blocks register a channel under the same id, gpsservice, and the foreground
        // notification below posts to it; on API 26 and above it needs the channel to exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(gpsservice, gpsservice, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Node Channel");
            notifManager = getSystemService(NotificationManager.class);
            notifManager.createNotificationChannel(channel);
        }
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(gpsservice, "Update service", NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        SharedPreferences prefr = PreferenceManager
                .getDefaultSharedPreferences(this);
        // FLAG_IMMUTABLE on API 26 and up, FLAG_UPDATE_CURRENT below that; the "Driver" listener
        // reuses this value.
        pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent notificationIntent = new Intent(this, HomeActivity2.class);
        PendingIntent contentPendingIntent = PendingIntent
                .getActivity(this, 0, notificationIntent, pendingIntentFlags);
        NotificationCompat.Builder mBuilder=new NotificationCompat.Builder(this,gpsservice)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText("وضعیت شما فعال است");
        Notification notification = mBuilder.build();
        // Id 101 ties the service to this ongoing notification until stopForeground(true) in
        // onDestroy removes it.
        startForeground(101,notification);
        try
        {
            // Reconnect only when there is no socket yet or the existing one has dropped; a dropped
            // one is closed first, or it would go on reconnecting beside the new one.
            if (Common.socket==null || Common.socket.connected()==false)
            {
                if (Common.socket != null) {
                    Common.socket.disconnect();
                }
                // A bad URL throws here; the outer catch only logs it, which leaves Common.socket
                // unconnected.
                Common.socket = IO.socket(Url.socket_url);
                Common.socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {

                        JSONObject obj = new JSONObject();
                        try {

                            // A missing preference goes into the payload as an empty string rather
                            // than failing.
                            obj.put("server_token", Url.NodeToken);
                            obj.put("driver_token", prefr.getString("AppToken", ""));
                            obj.put("driver_id", prefr.getString("id", ""));


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        // Sent even if a put above failed, in which case the object carries only
                        // the fields added before the failure.
                        Common.socket.emit("New Driver Register", obj);

                        Log.e("emitobj", "New Driver Register");


                        // The request listener is attached only after registration has been sent
                        // on this connection, in place of the one an earlier connection attached.
                        Common.socket.off("Driver");
                        Common.socket.on("Driver", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                // The first argument must be a JSONObject; anything else throws
                                // here, before the activity is started.
                                JSONObject data = (JSONObject) args[0];
                                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity2.class);
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from a service context rather than from an activity.
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(homeIntent);
                                // Wraps the same intent, so tapping the notification, or its
                                // full-screen display, opens HomeActivity2 again.
                                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, homeIntent, pendingIntentFlags);

                                // Points at the same raw sound resource as soundPlayer and is used
                                // as the notification's sound.
                                Uri uri = Uri
                                        .parse("android.resource://" + getPackageName() + "/" + R.raw.noti);
                                NotificationCompat.Builder notificationBuilder;

                                // Uses the "newtaxibookrequest" channel, which the block below
                                // creates before the notify call.
                                notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "newtaxibookrequest")

                                        .setSmallIcon(R.drawable.logo)
                                        .setContentTitle("درخواست جدید")
                                        .setContentText("درخواست جدیدی برای شما ارسال شده است.")
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setCategory(NotificationCompat.CATEGORY_CALL)
                                        .setAutoCancel(true)
                                        .setSound(uri)
                                        .setFullScreenIntent(pendingIntent, true);
                                notificationBuilder.build();
                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                //creating notification channel for API 26 and above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    String NOTIFICATION_CHANNEL_ID = "newtaxibookrequest";
                                    String channelName = "newtaxibookrequest";
                                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                                    // Runs on every request event, so the channel exists before
                                    // notify on API 26 and above.
                                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
                                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                                    notificationChannel.getLockscreenVisibility();
                                    notificationManager.createNotificationChannel(notificationChannel);

                                }
                                // Id 0 is used each time, so a new request replaces the previous
                                // notification instead of adding a second one.
                                notificationManager.notify(0, notificationBuilder.build());

                                KeyguardManager km = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

                                km.inKeyguardRestrictedInputMode();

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
                // The EVENT_CONNECT listener runs on each successful connection, so registration
                // is sent again after a reconnect.
                Common.socket.connect();
            }
            else
            {
                // An already connected socket is left as it is, with the listeners it already has.
                Log.d("node disconet" , String.valueOf(Common.socket.connected()));
            }
        } catch (Exception e) {
            Log.d("Exception node" , e.toString());
        }

        try {
            // Created on the thread that calls onStartCommand, the main thread for a service, so
            // each timer tick hands sendlocation to that thread rather than running it on the
            // Timer thread.
            final Handler handler = new Handler();
            // Cancelling first keeps a repeated start from leaving two timers sending locations.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {

                            sendlocation();

                        }
                    });
                }
            };
            // First run after 6,000 ms, then every 60,000 ms, each measured from when the previous
            // run actually started.
            timer.schedule(doAsynchronousTask, 6000, 60000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // START_NOT_STICKY: if the system kills the service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }


    /**
     * Sends the stored fix to the server as a form POST with the saved token and user name, with a
     * 3,000 ms timeout; the callback only logs the reply.
     */
    public void uploadLocation(){
        try
        {
            SharedPreferences prefr = PreferenceManager
                    .getDefaultSharedPreferences(this);
            final String loginname = prefr.getString("user_name", "");
            final String appToken = prefr.getString("AppToken", "");

            Ion.with(getApplicationContext())
                    .load(Url.set_driver_location)
                    .setTimeout(3000)
                    .setBodyParameter("app_token", appToken)
                    .setBodyParameter("phone", loginname)
                    .setBodyParameter("lat", String.valueOf(mylocation.getLatitude()))
                    .setBodyParameter("lon", String.valueOf(mylocation.getLongitude()))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            // On failure result is null and e is set; the failure is not logged,
                            // and connetlost is reset either way.
                            if (result != null) {
                                Log.d("result",result);
                            }
                            connetlost=0;

                        }
                    });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks SmartLocation for a single fix; the second config call supplies HIGH accuracy, and the
     * listener runs once for each fix it delivers.
     */
    public void sendlocation()
    {
        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);
        SmartLocation.with(getApplicationContext()).location()
                .config(LocationParams.BEST_EFFORT)
                .config(builder.build())

                .oneFix()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {

                        // Stored before the upload because uploadLocation reads the field, not the
                        // argument.
                        mylocation=location;
                        Log.d("sendlcation", "30");
                        uploadLocation();


                    }
                });
    }
}
