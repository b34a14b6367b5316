// Stand-in for Compose material3 (R8 name): Text, shown as a TextView.
package y;

public abstract class y0_2 {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, ..., style). */
    public static void b(String text, n0.m_2 modifier, long color, long fontSize, z1.k_2 fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, app.core.s_2 composer, int changed, int defaults) {
        android.widget.TextView view = composer.node(1, android.widget.TextView::new, false);
        view.setText(text);
        // A parameter whose bit is set in defaults takes its default: the color then comes from the surroundings.
        long content = (defaults & 4) == 0 && color != 16L ? color : (Long) composer.j(b0_2.a);
        view.setTextColor(app.core.s_2.argb(content, 0xFF000000));
        if (style != null) {
            // A typography style (the screen titles): larger text.
            view.setTextSize(22f);
        }
        if (modifier != null) {
            modifier.apply(view);
        }
        composer.q(true);
    }
}
