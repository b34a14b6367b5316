// Stand-in for Jetpack Compose runtime: the remembered scope of rememberCoroutineScope (R8 name); its coroutines run on the main thread and are cancelled when it leaves the composition.
package app.core;

public final class m2_2 implements o8.v_2, s_2.Observer {
    public final t7.h_2 d;
    private final kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
            .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());

    public m2_2(t7.h_2 context) {
        this.d = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void remembered() {
    }

    @Override
    public void forgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
    }
}
