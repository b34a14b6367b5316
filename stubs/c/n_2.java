// Stand-in for AndroidX activity: ComponentActivity (R8 name); l is its ActivityResultRegistry.
package c;

import android.app.Activity;

public class n_2 extends Activity implements g.h_2 {
    public final m_2 l = new m_2();
    private o8.v_2 scope;

    /** lifecycleScope: main-thread coroutines of this activity, cancelled when it is destroyed. */
    public o8.v_2 lifecycleScope() {
        if (scope == null) {
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            scope = () -> context;
        }
        return scope;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }
}
