// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (removed from the firebase-iid
// that is served here), written from this app's caller MyAndroidFirebaseInstanceIdService.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base class for a service told about token refreshes. It cannot be bound. */
public abstract class FirebaseInstanceIdService extends Service {

    /** Called when the token may have changed. Subclasses override it; the base does nothing. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
