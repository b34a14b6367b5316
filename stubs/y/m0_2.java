// Stand-in for Compose material3 (R8 name): CircularProgressIndicator, shown as an indeterminate ProgressBar.
package y;

public abstract class m0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(n0.m_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            app.core.s_2 composer, int changed, int defaults) {
        android.widget.ProgressBar bar = composer.node(8, android.widget.ProgressBar::new, false);
        bar.setIndeterminate(true);
        if (modifier != null) {
            modifier.apply(bar);
        }
        composer.q(true);
    }
}
