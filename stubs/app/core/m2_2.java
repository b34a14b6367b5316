// Stand-in for Jetpack Compose runtime: the remembered scope of rememberCoroutineScope (R8 name), built on the composition's coroutine context.
package app.core;

public final class m2_2 {
    public final t7.h_2 d;

    public m2_2(t7.h_2 context) {
        this.d = context;
    }
}
