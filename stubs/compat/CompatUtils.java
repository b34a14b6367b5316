// Stand-in for small helpers merged under one invented name: coroutine context plus (job + dispatcher) and ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class CompatUtils {
    public static CoroutineContext combine(coroutines.JobHandle job, CoroutineContext context) {
        return job.job.plus(context);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
