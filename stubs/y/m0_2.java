// Stand-in for Compose material3 (R8 name): CircularProgressIndicator.
package y;

public abstract class m0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); not rendered here. */
    public static void a(n0.m_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            app.core.s_2 composer, int changed, int defaults) {
    }
}
