// Stand-in for Compose material3 (R8 name): LocalColorScheme and the color-scheme lookups.
package y;

public abstract class z_2 {
    /** LocalColorScheme; MaterialTheme provides it, the default is a light scheme. */
    public static final app.core.b3_2 a = new app.core.b3_2(composer -> x_2.light());

    /** contentColorFor(scheme, color): the "on" role of a role color, else unspecified (16). */
    public static long a(x_2 scheme, long color) {
        long[] roles = scheme.roles;
        // primary, primaryContainer, secondary, secondaryContainer, tertiary, tertiaryContainer,
        // background, surface, surfaceVariant, error, errorContainer: each is followed by its "on" role.
        int[] withOn = {0, 2, 5, 7, 9, 11, 13, 15, 17, 22, 24};
        for (int index : withOn) {
            if (roles[index] == color) {
                return roles[index + 1];
            }
        }
        return 16L;
    }

    /** contentColorFor(color) in the current scheme. */
    public static long b(long color, app.core.s_2 composer) {
        return a((x_2) composer.j(a), color);
    }

    /** The scheme color of a color token; the token table is not modelled, so unspecified (16). */
    public static long c(x_2 scheme, int token) {
        return 16L;
    }
}
