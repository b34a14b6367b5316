// Stand-in for AndroidX lifecycle (R8 name): lifecycleScope and the view-tree lifecycle/view-model owner getters and setters.
package androidx.lifecycle;

import android.view.View;

public final class q0_2 {
    private static final java.util.Map<Object, o8.v_2> SCOPES = new java.util.WeakHashMap<>();

    /** lifecycleScope of an owner: a supervisor job on the main dispatcher, one per owner. */
    public static synchronized o8.v_2 g(Object owner) {
        return SCOPES.computeIfAbsent(owner, key -> {
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            return () -> context;
        });
    }

    /** findViewTreeLifecycleOwner */
    public static Object e(View view) {
        return null;
    }

    /** findViewTreeViewModelStoreOwner */
    public static Object f(View view) {
        return null;
    }

    /** setViewTreeLifecycleOwner */
    public static void i(View view, Object owner) {
    }

    /** setViewTreeViewModelStoreOwner */
    public static void j(View view, Object owner) {
    }
}
