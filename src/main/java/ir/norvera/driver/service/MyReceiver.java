/*
 * Runs when MyService (or MyServiceold) reports that it was destroyed, and decides whether to
 * start it again. It asks WorkManager, without blocking, for the work tagged WORKER_TAG. If any of
 * that work is still unfinished and MyService isn't running, it starts MyService once as a
 * foreground service. goAsync keeps the broadcast alive until that answer arrives.
 */
package ir.norvera.driver.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Told by MyService (and MyServiceold) when the service is destroyed. It starts the service again
 * when the driver is still online, that is while HomeActivity2's periodic MyWorker is still
 * scheduled; going offline cancels that work first, so a stop asked for by the driver is left
 * alone.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MyReceiver";
    /**
     * The tag HomeActivity2 gives the periodic MyWorker (its workerTag).
     */
    private static final String WORKER_TAG = "TaxiappStartMyServiceViaWorker";

    @Override
    public void onReceive(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        // goAsync keeps the receiver alive after onReceive returns, until finish() is called in
        // the listener below.
        final PendingResult pendingResult = goAsync();
        final ListenableFuture<List<WorkInfo>> future = WorkManager.getInstance(appContext).getWorkInfosByTag(WORKER_TAG);
        // The listener only runs once the future is complete, so future.get() returns at once.
        // Runnable::run runs the listener on whichever thread completes the future.
        future.addListener(() -> {
            try {
                for (WorkInfo info : future.get()) {
                    // Periodic work stays enqueued, running or blocked while it is scheduled;
                    // cancelled, failed or succeeded work counts as finished and causes no
                    // restart.
                    if (!info.getState().isFinished() && !MyService.isServiceRunning) {
                        Log.d(TAG, "restarting MyService");
                        ContextCompat.startForegroundService(appContext, new Intent(appContext, MyService.class));
                        // Stopping at the first match means the service is started at most once
                        // per broadcast.
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "could not restart MyService", e);
            }
            // goAsync() gives null when onReceive is called directly rather than for a broadcast.
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }, Runnable::run);
    }
}
