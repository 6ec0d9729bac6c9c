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
import java.util.concurrent.Executor;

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
    public void onReceive(final Context context, Intent intent) {
        Log.d(TAG, "service stopped, running: " + MyService.isServiceRunning);
        final Context appContext = context.getApplicationContext();
        final PendingResult pendingResult = goAsync();
        try {
            final ListenableFuture<List<WorkInfo>> future = WorkManager.getInstance(appContext).getWorkInfosByTag(WORKER_TAG);
            // WorkManager runs its operations in order, so a cancel issued by going offline is
            // seen here.
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isScheduled(future.get()) && !MyService.isServiceRunning) {
                            Log.d(TAG, "restarting MyService");
                            ContextCompat.startForegroundService(appContext, new Intent(appContext, MyService.class));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "could not restart MyService", e);
                    } finally {
                        finish(pendingResult);
                    }
                }
            }, new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            });
        } catch (Exception e) {
            // WorkManager not initialised: nothing was scheduled, so there is nothing to restart.
            Log.e(TAG, "WorkManager unavailable", e);
            finish(pendingResult);
        }
    }

    /**
     * goAsync() gives null when onReceive is called directly rather than for a broadcast.
     */
    private static void finish(PendingResult pendingResult) {
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }

    private static boolean isScheduled(List<WorkInfo> infos) {
        if (infos == null) {
            return false;
        }
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                return true;
            }
        }
        return false;
    }
}
