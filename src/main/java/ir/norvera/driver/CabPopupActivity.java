/*
 * Shows a full-screen offer of a new booking, able to appear over the lock screen, which the
 * driver must accept or decline within a countdown. onCreate takes a partial wake lock, lifts the
 * keyguard, starts an alert sound and calls DriverPopup. The DriverPopup response fills in the
 * addresses, price and distance, starts a 15-second CountDownTimer and stores the booking id in
 * Common.BookingId. AcceptBooking and RejectBooking post that id and share state with other
 * screens through Common's static fields ActionClick, send_trip and IsJobAvailable. Whenever the
 * popup is no longer visible, onStop releases the wake lock.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.utils.Common;

import org.json.JSONException;
import org.json.JSONObject;

public class CabPopupActivity extends Activity {

    public static boolean acceptOffer = false;
    public static boolean declineOffer = false;
    public static String globalId = "1";
    public static boolean isDc = false;
    public static Context context;
    CountDownTimer countDownTimer;
    private boolean done;
    private MediaPlayer mediaPlayer;
    /**
     * powerManager and wakeLock are static so that the static releaseWakelock can reach the lock
     * without an instance.
     */
    public static PowerManager powerManager = null;
    public static PowerManager.WakeLock wakeLock = null;
    /**
     * Countdown length in milliseconds: 15000 is 15 seconds, and it is reset to the same value
     * before each timer is built.
     */
    long timeoutMillis = 15000;
    TextView minutesText;
    TextView pickupAddressText;
    TextView dropAddressText;
    TextView priceText;
    TextView distanceText;
    Button acceptButton;
    Button declineButton;
    public static AppCompatActivity activity;
    DonutProgress timerProgress;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Because super is not called, the back key has no effect, so the offer closes only through
     * accept, decline, the countdown ending or a failed load.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Takes a PARTIAL_WAKE_LOCK, which keeps the CPU running even while the screen may be off. The
     * lock is tagged with globalId and held with no timeout until onStop calls releaseWakelock.
     * Any failure here is only logged.
     */
    private void aquireWakeLock() {
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            try {
                // A WakeLock must be released to ensure that the resources used by it
                // are given up in a timely manner.
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, globalId);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, globalId);
                // Acquiring the WakeLock with no timeout.
                wakeLock.acquire();
                Log.i("TAG", "wakelock acquired");
            } catch (Exception e) {
                Log.e("error", "wakelock exception");
            }

        }


    }

    /**
     * The id appears only in the log line. Every exception is swallowed, so calling this when no
     * lock was created, or after the lock was already released, has no visible effect.
     */
    public static void releaseWakelock(String id) {
        Log.i("TAG", "wakelock released" + id);
        try {
            wakeLock.release();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wake lock is taken before the lock-screen handling and the content are set up, so
        // the device stays awake while the offer loads.
        aquireWakeLock();
        // From API 27, the activity methods and requestDismissKeyguard are used instead of window
        // flags, and the three dismiss callbacks only defer to the default behaviour. Older
        // releases set the equivalent flags on the window and also go full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);

            ContextCompat.getSystemService(this, KeyguardManager.class)
                    .requestDismissKeyguard(this,
                            new KeyguardManager.KeyguardDismissCallback() {
                                @Override
                                public void onDismissCancelled() {
                                    super.onDismissCancelled();
                                }

                                @Override
                                public void onDismissError() {
                                    super.onDismissError();
                                }

                                @Override
                                public void onDismissSucceeded() {
                                    super.onDismissSucceeded();
                                }
                            });


        } else {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        setContentView(R.layout.activity_cab_popup);
        minutesText = findViewById(R.id.minutes_value);
        pickupAddressText = findViewById(R.id.txt_address_val);
        dropAddressText = findViewById(R.id.txt_address_end_val);
        priceText = findViewById(R.id.txt_price);
        distanceText = findViewById(R.id.txt_distance_km);
        timerProgress = findViewById(R.id.timmer_progress);

        // Starts the booking request before the sound and buttons are set up. Its callback runs
        // later and is the only place where the countdown and Common.BookingId are set.
        DriverPopup();

        // The sound starts at once, before any booking has loaded, and onTick restarts it whenever
        // it has ended, so it keeps playing through the whole countdown.
        mediaPlayer = MediaPlayer.create(this, R.raw.timmer_mussic);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        acceptButton = findViewById(R.id.layout_accept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button before the request stops a second tap from sending a
                // duplicate accept. Only the failure branch enables it again.
                acceptButton.setClickable(false);
                acceptButton.setEnabled(false);
                AcceptBooking();

            }
        });

        declineButton = findViewById(R.id.layout_decline);
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                declineButton.setEnabled(false);
                RejectBooking();
            }
        });

    }


    /**
     * Posts Common.BookingId with the app token. Common.ActionClick becomes "accept" on every
     * response, including failures, before the outcome is checked.
     */
    public void AcceptBooking() {

        Ion.with(this)
                .load(Url.DriverAcceptTripUrl)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", Common.BookingId)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("load_trips result", "load_trips result = " + result + "==" + e);
                        Common.ActionClick = "accept";
                        // Calling onFinish directly runs its body (stop sound, clear
                        // IsJobAvailable, finish); onDestroy cancels the CountDownTimer itself.
                        // There is no timer yet when accept is tapped before the booking loaded.
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                        // An exception or a null body takes the else branch. That branch finishes
                        // the popup and passes the exception message to
                        // Common.ShowHttpErrorMessage, or null when there was no exception.
                        if (e == null && result != null) {

                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            try {
                                JSONObject json = new JSONObject(result);

                                // A missing "status" or "error code" key makes getString throw,
                                // and that exception is caught below and only logged. A status
                                // other than "success" or "false" does nothing further here,
                                // because onFinish above has already finished the popup whenever a
                                // timer exists.
                                if (json.getString("status").equals("success")) {

                                    Intent intent = new Intent(CabPopupActivity.this, DriverTripActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {

                                    // Error code "23" shows the cancelbyuser toast with duration
                                    // LENGTH_LONG. Other codes go to
                                    // Common.showMkError. In both cases the trip screen opens and
                                    // send_trip is reset to 0.
                                    if (json.has("status") && json.getString("status").equals("false")) {
                                        if (json.getString("error code").equals("23")) {
                                            Toast.makeText(CabPopupActivity.this, getResources().getString(R.string.cancelbyuser), Toast.LENGTH_LONG).show();

                                        } else {
                                            Common.showMkError(CabPopupActivity.this, json.getString("error code"));
                                        }
                                        Intent intent = new Intent(CabPopupActivity.this, DriverTripActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                        Common.send_trip = 0;

                                    }

                                }


                            } catch (JSONException jse1) {
                                jse1.printStackTrace();
                            }


                        } else {
                            CabPopupActivity.this.finish();
                            acceptButton.setClickable(true);
                            acceptButton.setEnabled(true);
                            Common.ShowHttpErrorMessage(CabPopupActivity.this, e != null ? e.getMessage() : null);
                        }
                    }
                });
    }


    /**
     * Loads the newest booking with a 20000 ms (20-second) timeout. Only status "1" shows the
     * offer. Any other status, a null result after a failed request, or a missing key finishes the
     * popup at once.
     */
    public void DriverPopup() {

        Log.d("get_last_book result", "get_last_book result = " + Common.AppToken + "==");
        Ion.with(this)
                .load(Url.get_last_book)
                .setTimeout(20000)
                .setBodyParameter("app_token", Common.AppToken)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("get_last_book result", "get_last_book result = " + result + "==" + e);
                        try {
                            if (result != null) {
                                JSONObject json = new JSONObject(result);
                                if (json.getString("status").equals("1")) {

                                    pickupAddressText.setText(json.getString("pickup_area"));
                                    dropAddressText.setText(json.getString("drop_area"));
                                    priceText.setText(json.getString("amount"));
                                    distanceText.setText(json.getString("km"));

                                    timeoutMillis = 15000;
                                    countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
                                        @Override
                                        public void onTick(long millisLeft) {
                                            // Integer division makes the progress and the label
                                            // show whole seconds left, so a millisLeft of 9400
                                            // shows 9.
                                            timerProgress.setProgress((int) (millisLeft / 1000));
                                            minutesText.setText((int) (millisLeft / 1000) + " " + getResources().getString(R.string.secound));
                                            if (!mediaPlayer.isPlaying()) {
                                                mediaPlayer.start();
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            timerProgress.setProgress(0);
                                            if (mediaPlayer.isPlaying()) {
                                                mediaPlayer.stop();
                                            }
                                            // Common.IsJobAvailable is cleared on every pass
                                            // through this body, which also runs when accept,
                                            // reject or onDestroy call onFinish directly.
                                            Common.IsJobAvailable = false;

                                            CabPopupActivity.this.finish();

                                        }
                                    };
                                    countDownTimer.start();


                                    // The id is stored only after the timer starts and only for
                                    // status "1". An accept or decline tapped earlier therefore
                                    // posts whatever Common.BookingId held before.
                                    Common.BookingId = json.getString("id");
                                } else {
                                    CabPopupActivity.this.finish();
                                }
                            } else {
                                CabPopupActivity.this.finish();
                            }

                        } catch (JSONException e1) {
                            CabPopupActivity.this.finish();
                            e1.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Posts the same booking id as AcceptBooking. ActionClick, send_trip and the sound change only
     * on a "success" status. A failed request or any other response just ends with the popup
     * finished, through onFinish or the else branch.
     */
    public void RejectBooking() {

        Ion.with(this)
                .load(Url.DriverRejectTripUrl)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("booking_id", Common.BookingId)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("load_trips result", "load_trips result = " + result + "==" + e);
                        // This is the same direct onFinish call as in AcceptBooking, and it
                        // finishes the popup before the response is examined.
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                        if (e == null && result != null) {

                            try {
                                JSONObject json = new JSONObject(result);

                                if (json.getString("status").equals("success")) {
                                    Common.ActionClick = "reject";
                                    if (mediaPlayer.isPlaying()) {
                                        mediaPlayer.stop();
                                    }

                                    Common.send_trip = 0;
                                    CabPopupActivity.this.finish();
                                }


                            } catch (JSONException jse1) {
                                jse1.printStackTrace();
                            }


                        } else {
                            CabPopupActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped so the sound does not outlive the popup, and the countdown is
        // cancelled so it stops ticking. The player is released once the popup is finishing: a
        // popup destroyed by a rotation before its booking loaded still gets that answer, which
        // plays the sound.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (isFinishing()) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseWakelock("1");
    }

}
