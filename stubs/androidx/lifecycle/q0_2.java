// Stand-in for AndroidX lifecycle (R8 name): lifecycleScope and the view-tree lifecycle/view-model owner getters and setters.
package androidx.lifecycle;

import android.view.View;

public final class q0_2 {
    /** lifecycleScope of an owner */
    public static o8.v_2 g(Object owner) {
        return ((c.n_2) owner).lifecycleScope();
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
