// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (removed from the firebase-iid
// that is served here), written from this app's caller MyAndroidFirebaseInstanceIdService.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base class for a service told about token refreshes. It cannot be bound. */
public abstract class FirebaseInstanceIdService extends Service {

    static final String INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    /** Started with INSTANCE_ID_EVENT, as Google's library starts it, it runs onTokenRefresh() and stops. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called when the token may have changed. Subclasses override it; the base does nothing. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
