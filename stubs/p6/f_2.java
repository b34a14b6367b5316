// Stand-in for Firebase (R8 name): FirebaseApp; b() lists the initialised apps, c() is the default app.
package p6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private static final List<f_2> apps = new ArrayList<>();

    public final Context context;

    private f_2(Context context) {
        this.context = context;
    }

    /** initializeApp: run at start (Firebase's init provider) when the app carries a Firebase configuration. */
    public static synchronized f_2 initializeApp(Context context) {
        if (apps.isEmpty() || apps.get(0).context != context.getApplicationContext()) {
            apps.clear();
            apps.add(new f_2(context.getApplicationContext()));
        }
        return apps.get(0);
    }

    public static synchronized List<f_2> b() {
        return new ArrayList<>(apps);
    }

    public static synchronized f_2 c() {
        if (apps.isEmpty()) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return apps.get(0);
    }
}
