// Stand-in for Compose material3 (R8 name): Text.
package y;

public abstract class y0_2 {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, ..., style); not rendered here. */
    public static void b(String text, n0.m_2 modifier, long color, long fontSize, z1.k_2 fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, app.core.s_2 composer, int changed, int defaults) {
    }
}
