// Stand-in for Jetpack Compose runtime: RecomposeScope (R8 name); d is the replay lambda (composer, changed).
package app.core;

public class a2_2 {
    public kotlin.jvm.functions.Function2 d;
    s_2.Group group;
    s_2 composer;

    /** Asks for this scope to be composed again on the next frame (on the main thread). */
    public void invalidate() {
        if (group.disposed) {
            return;
        }
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::invalidate);
            return;
        }
        composer.invalidate(this);
    }
}
