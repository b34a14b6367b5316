// Stand-in for Compose material3 (R8 name): Surface.
package y;

public abstract class w0_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); not rendered here. */
    public static void a(n0.m_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, j0.e_2 content, app.core.s_2 composer, int changed, int defaults) {
    }
}
