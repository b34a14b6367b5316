// Stand-in for AndroidX WorkManager: the constraints of a work request.
package androidx.work;

import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

public final class Constraints {
    private final NetworkType requiredNetworkType;

    public Constraints(NetworkRequestCompat networkRequest, NetworkType requiredNetworkType,
            boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
