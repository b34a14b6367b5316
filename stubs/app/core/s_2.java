// Stand-in for Jetpack Compose runtime: the Composer (R8 name; groups, restart scopes, remember slots, node emission).
package app.core;

public class s_2 extends core.ComposeScope {
    /** inserting */
    public boolean Q;
    /** compositeKeyHash */
    public long R;
    /** applyCoroutineContext */
    public t7.h_2 P;

    /** startRestartGroup */
    public s_2 W(int key) {
        return this;
    }

    /** endRestartGroup: the scope to replay, or null when nothing was read. */
    public a2_2 s() {
        return null;
    }

    /** shouldExecute(parametersChanged, flags) in decompiled argument order. */
    public boolean N(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd */
    public void Q() {
    }

    /** startReplaceGroup */
    public void V(int key) {
    }

    /** endNode (true) / endReplaceGroup (false) */
    public void q(boolean node) {
    }

    /** rememberedValue; l_2.a when the slot is empty */
    public Object K() {
        return l_2.a;
    }

    /** updateRememberedValue */
    public void e0(Object value) {
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return true;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return true;
    }

    /** changedInstance */
    public boolean h(Object value) {
        return true;
    }

    /** consume(CompositionLocal) */
    public Object j(Object local) {
        return null;
    }

    /** currentCompositionLocalMap */
    public v1_2 l() {
        return null;
    }

    /** startReusableNode */
    public void X() {
    }

    /** createNode(factory) */
    public void k(Object factory) {
    }

    /** useNode */
    public void h0() {
    }
}
