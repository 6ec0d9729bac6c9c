/*
 * Runs as a WorkManager job that reads MyService's static running flag and, when it is false, asks
 * the platform to start MyService as a foreground service. A refused start is only logged, and the
 * job reports success either way, so one failed attempt never ends the periodic schedule.
 */
package ir.norvera.driver.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Periodic work (every 16 minutes, scheduled by HomeActivity2 while the driver is online) that
 * brings MyService back if the system has stopped it, so the socket and the location reports go
 * on. HomeActivity2 cancels this work when the driver goes offline.
 */
public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";
    private final Context context;

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "doWork called for: " + getId() + " service running: " + MyService.isServiceRunning);
        if (!MyService.isServiceRunning) {
            try {
                Log.d(TAG, "starting service from doWork");
                // A foreground start obliges MyService to call startForeground soon after, or the
                // platform stops it.
                ContextCompat.startForegroundService(context, new Intent(context, MyService.class));
            } catch (Exception e) {
                // Newer Android versions may refuse a foreground start from the background; the
                // next run tries again.
                Log.e(TAG, "could not start MyService", e);
            }
        }
        // Returned on every path, a refused start included, so WorkManager records no failure for
        // the run.
        return Result.success();
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped called for: " + getId());
        super.onStopped();
    }
}
