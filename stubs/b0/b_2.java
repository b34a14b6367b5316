// Stand-in for Jetpack Compose runtime: merged runtime statics (R8 name): mutableStateOf (m), rememberUpdatedState (p), SideEffect (f), DisposableEffect (c), Updater.set (q), updateChangedFlags (s).
package b0;

import app.core.s_2;

public final class b_2 {
    public static core.StateHolder m(Object value) {
        return core.StateFunctions.stateOf(value);
    }

    public static app.core.g1_2 p(Object value, s_2 composer) {
        return new core.StateHolder(value);
    }

    public static void f(d8.a effect, s_2 composer) {
    }

    public static void c(Object key, d8.c_2 effect, s_2 composer) {
    }

    public static void q(s_2 composer, Object setter, Object value) {
    }

    public static int s(int flags) {
        return core.StateFunctions.updateFlags(flags);
    }
}
