// Stand-in for AndroidX WorkManager: the constraints of a work request.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

    /** Whether the device meets these constraints now (CONNECTED: a connected active network). */
    public boolean areMet(Context context) {
        if (requiredNetworkType != NetworkType.CONNECTED) {
            return true;
        }
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
