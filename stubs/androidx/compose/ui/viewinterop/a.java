// Stand-in for Compose UI (R8 name): AndroidView, which shows the factory's view.
package androidx.compose.ui.viewinterop;

public abstract class a {
    /** AndroidView(factory, modifier, update): the factory runs once, update on every composition. */
    @SuppressWarnings("unchecked")
    public static void b(kotlin.jvm.functions.Function1 factory, n0.m_2 modifier, kotlin.jvm.functions.Function1 update,
            app.core.s_2 composer, int changed) {
        android.view.View view = composer.node(9, context -> (android.view.View) factory.invoke(context), false);
        if (modifier != null) {
            modifier.apply(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        composer.q(true);
    }
}
