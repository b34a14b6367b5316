// Stand-in for Compose material3 (R8 name): Surface, shown as a frame on its color.
package y;

public abstract class w0_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    public static void a(n0.m_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, j0.e_2 content, app.core.s_2 composer, int changed, int defaults) {
        x_2 scheme = (x_2) composer.j(z_2.a);
        long background = (defaults & 4) != 0 ? scheme.p : color;
        long text = (defaults & 8) != 0 ? z_2.a(scheme, background) : contentColor;
        android.widget.FrameLayout surface = composer.node(7, android.widget.FrameLayout::new, true);
        surface.setBackgroundColor(app.core.s_2.argb(background, 0));
        if (modifier != null) {
            modifier.apply(surface);
        }
        composer.provide(b0_2.a, text);
        composer.content(content, null);
        composer.q(true);
    }
}
