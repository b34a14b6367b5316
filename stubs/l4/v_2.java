// Stand-in for AndroidX WorkManager (R8 name): the WorkManager implementation.
package l4;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.CoroutineWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class v_2 extends androidx.work.WorkManager {
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 3600_000L;
    private static v_2 instance;

    public k4.b_2 b;
    public androidx.work.impl.WorkDatabase c;
    public List e;
    public e_2 f;
    private Context context;

    public static synchronized v_2 getInstance(Context context) {
        // One per process: a test host that starts a new application gets a new one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new v_2();
            instance.context = context.getApplicationContext();
            instance.b = new k4.b_2();
            instance.c = new androidx.work.impl.WorkDatabase();
            instance.e = new ArrayList();
            instance.f = new e_2();
        }
        return instance;
    }

    /** UPDATE runs WorkManager's update-or-enqueue body (b0.d2_2 kind 2, with the app's unique name inlined). */
    @Override
    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, k4.g0_2 request) {
        new b0.d2_2(2, this, request).a();
    }

    /**
     * What the system's job scheduler does: every enqueued work whose time has come and whose
     * constraints are met runs once, its worker built with its id and run attempt count. Success
     * (or failure) of periodic work starts its next period; retry counts an attempt and backs off
     * exponentially from 30 s. Returns the results in run order.
     */
    public List<CoroutineWorker.Result> runDueWork() throws ReflectiveOperationException {
        List<CoroutineWorker.Result> results = new ArrayList<>();
        for (s4.o_2 spec : c.w().all()) {
            long now = SystemClock.elapsedRealtime();
            if (spec.b != k4.h0_2.ENQUEUED || spec.nextRunMillis > now || (spec.constraints != null && !spec.constraints.areMet(context))) {
                continue;
            }
            CoroutineWorker worker = (CoroutineWorker) Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(UUID.fromString(spec.a_2), spec.runAttemptCount));
            spec.b = k4.h0_2.RUNNING;
            synchronized (f.k) {
                f.running.put(spec.a_2, worker);
            }
            CoroutineWorker.Result result;
            try {
                result = worker.startWork();
            } finally {
                synchronized (f.k) {
                    f.running.remove(spec.a_2);
                }
            }
            if (result == CoroutineWorker.Result.retry()) {
                spec.runAttemptCount++;
                spec.nextRunMillis = now + Math.min(MAX_BACKOFF_MILLIS, BACKOFF_MILLIS << Math.min(spec.runAttemptCount - 1, 20));
                spec.b = k4.h0_2.ENQUEUED;
            } else if (spec.c()) {
                spec.runAttemptCount = 0;
                spec.periodCount++;
                spec.nextRunMillis = now + spec.intervalMillis;
                spec.b = k4.h0_2.ENQUEUED;
            } else {
                spec.b = result == CoroutineWorker.Result.success() ? k4.h0_2.SUCCEEDED : k4.h0_2.FAILED;
            }
            results.add(result);
        }
        return results;
    }
}
