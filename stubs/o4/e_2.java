// Stand-in for AndroidX WorkManager (R8 name): the network-request constraint controller.
package o4;

import android.net.ConnectivityManager;

public final class e_2 implements p4.d_2 {
    public e_2(ConnectivityManager connectivityManager) {
    }
}
