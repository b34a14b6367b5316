// Stand-in for Compose material3 (R8 name): AlertDialog, Button, Card and TextButton.
package y;

public abstract class o0_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...); not rendered here. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, j0.e_2 confirmButton, n0.m_2 modifier,
            j0.e_2 dismissButton, j0.e_2 title, j0.e_2 text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, app.core.s_2 composer, int changed) {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content); not rendered here. The
     * content is a composable lambda (j0.e_2 or its twin config.CallConfig).
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, n0.m_2 modifier, boolean enabled, Object shape,
            u_2 colors, Object elevation, Object border, Object content, app.core.s_2 composer, int changed,
            int defaults) {
    }

    /** Card(modifier, shape, colors, elevation, content); not rendered here. */
    public static void c(n0.m_2 modifier, t.d_2 shape, u_2 colors, Object elevation, j0.e_2 content,
            app.core.s_2 composer, int changed) {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding) without content; not rendered here. */
    public static void d(kotlin.jvm.functions.Function0 onClick, n0.m_2 modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, app.core.s_2 composer, int changed) {
    }
}
