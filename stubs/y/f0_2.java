// Stand-in for Compose material3 (R8 name): MaterialTheme, which provides its color scheme.
package y;

public abstract class f0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void a(x_2 colorScheme, Object shapes, Object typography, j0.e_2 content, app.core.s_2 composer,
            int changed, int defaults) {
        x_2 scheme = (defaults & 1) != 0 ? (x_2) composer.j(z_2.a) : colorScheme;
        composer.V(-1263046519);
        composer.provide(z_2.a, scheme);
        composer.provide(b0_2.a, scheme.role(16));
        composer.content(content, null);
        composer.q(false);
    }
}
