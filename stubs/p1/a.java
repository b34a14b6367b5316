// Stand-in for AndroidX core (R8 name): ViewCompat API 30 helper run before reading the content capture session.
package p1;

import android.view.View;

public final class a {
    public static void h(View view) {
    }
}
