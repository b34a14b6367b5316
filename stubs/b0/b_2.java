// Stand-in for Jetpack Compose runtime: merged runtime statics (R8 name): mutableStateOf (m), rememberUpdatedState (p), SideEffect (f), DisposableEffect (c), Updater.set (q), updateChangedFlags (s).
package b0;

import app.core.s_2;

public final class b_2 {
    public static core.StateHolder m(Object value) {
        return core.StateFunctions.stateOf(value);
    }

    /** rememberUpdatedState: one remembered state that takes the latest value on every composition. */
    public static app.core.g1_2 p(Object value, s_2 composer) {
        Object remembered = composer.K();
        if (remembered == app.core.l_2.a) {
            remembered = new core.StateHolder(value);
            composer.e0(remembered);
        }
        core.StateHolder state = (core.StateHolder) remembered;
        state.setValue(value);
        return state;
    }

    /** SideEffect: runs after the composition pass. */
    public static void f(d8.a effect, s_2 composer) {
        composer.afterPass(effect::a);
    }

    /** DisposableEffect(key): the effect runs when it enters or its key changes, and its result is disposed when it leaves. */
    public static void c(Object key, d8.c_2 effect, s_2 composer) {
        boolean changed = composer.f(key);
        Object remembered = composer.K();
        if (changed || remembered == app.core.l_2.a) {
            composer.e0(new app.core.l0_2(effect));
        }
    }

    public static void q(s_2 composer, Object setter, Object value) {
        composer.set(setter, value);
    }

    public static int s(int flags) {
        return core.StateFunctions.updateFlags(flags);
    }
}
