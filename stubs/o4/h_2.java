// Stand-in for AndroidX WorkManager (R8 name): the shared network callback and its state.
package o4;

import android.net.ConnectivityManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 extends ConnectivityManager.NetworkCallback {
    public static final h_2 a_2 = new h_2();
    public static final Object b = new Object();
    public static final Map c = new LinkedHashMap();
    public static Object d;
    public static boolean e;
    public static Object f;
}
