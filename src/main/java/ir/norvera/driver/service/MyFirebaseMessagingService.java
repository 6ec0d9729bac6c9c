/*
 * Turns each incoming FCM message that has a notification payload into a local notification with
 * the app's sound and vibration, and a tap opens HomeActivity2. onMessageReceived ignores
 * data-only messages and passes the body to sendNotification. sendNotification builds the
 * notification on the Newbook channel, creates that channel on Android O and later, and posts it.
 * Any exception while building or posting is caught and printed, so it never reaches the messaging
 * callback.
 */
package ir.norvera.driver.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.norvera.driver.HomeActivity2;
import ir.norvera.driver.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";


    private void sendNotification(String messageBody) {
        try {

            Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

            Intent intent = new Intent(this, HomeActivity2.class);
            NotificationManager notif = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The target is an activity, so the pending intent has to start it
            PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            // The channel id "Newbook" must match the channel created below. On Android O and
            // later, the channel's sound, vibration and importance apply in place of the builder's
            // own. The vibrate pattern waits 0 ms, vibrates 500 ms and then pauses 1000 ms.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "Newbook")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(messageBody))
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 500, 1000})
                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification))
                    .setContentText(messageBody)
                    .setContentIntent(pIntent);

            mBuilder.setContentIntent(pIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // createNotificationChannel on an id that already exists does not change the sound
                // or importance of that channel, so only the first creation sets them.
                NotificationChannel notificationChannel = new NotificationChannel("Newbook", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setLightColor(Color.GRAY);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                // The channel description is set to the current message body each time a message
                // arrives.
                notificationChannel.setDescription(messageBody);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                notificationChannel.setSound(soundUri, audioAttributes);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }

            }
            // Posting with a fixed id replaces any earlier notification under that id instead of
            // adding another one.
            notif.notify(1, mBuilder.build());
            notif.notify(0, mBuilder.build());

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only message has no notification payload, so nothing to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String messageBody = remoteMessage.getNotification().getBody();
        sendNotification(messageBody);
    }
}
