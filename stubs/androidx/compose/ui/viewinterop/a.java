// Stand-in for Compose UI (R8 name): AndroidView.
package androidx.compose.ui.viewinterop;

public abstract class a {
    /** AndroidView(factory, modifier, update). */
    public static void b(kotlin.jvm.functions.Function1 factory, n0.m_2 modifier, kotlin.jvm.functions.Function1 update,
            app.core.s_2 composer, int changed) {
    }
}
