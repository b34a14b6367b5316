// Stand-in for Compose material3 (R8 name): MaterialTheme.
package y;

public abstract class f0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); not rendered by this stand-in. */
    public static void a(x_2 colorScheme, Object shapes, Object typography, j0.e_2 content, app.core.s_2 composer,
            int changed, int defaults) {
    }
}
