// Stand-in for AndroidX WorkManager: the public WorkManager; its one instance is l4.v_2 (WorkManagerImpl).
package androidx.work;

import android.content.Context;

public abstract class WorkManager {
    public static l4.v_2 getInstance(Context context) {
        return l4.v_2.getInstance(context);
    }

    public abstract void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, k4.g0_2 request);
}
