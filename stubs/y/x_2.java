// Stand-in for Compose material3 (R8 name): ColorScheme (36 roles; n background, p surface; M cached button colors).
package y;

/**
 * Keeps a Material color scheme as its 36 role colors in constructor order, each packed with its
 * ARGB value in the upper 32 bits; unlike the default Material 3 light scheme, this stub's light()
 * reuses a few colors, so secondary and tertiary equal primary.
 */
public final class x_2 {
    /** background. */
    public final long n;
    /** surface. */
    public final long p;
    /** Default colors built once for this scheme. */
    public u_2 M;

    /** All roles in constructor order (primary first, surfaceDim last). */
    final long[] roles;

    public x_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim) {
        this.roles = new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer,
                outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim};
        this.n = background;
        this.p = surface;
    }

    /** The role at its constructor position (0 primary, 1 onPrimary, 14 onBackground, 16 onSurface...). */
    public long role(int index) {
        return roles[index];
    }

    /** The default (light) scheme. */
    static x_2 light() {
        long primary = 0xFF6750A4L << 32, onPrimary = 0xFFFFFFFFL << 32, container = 0xFFEADDFFL << 32;
        long onContainer = 0xFF21005DL << 32, surface = 0xFFFEF7FFL << 32, onSurface = 0xFF1D1B20L << 32;
        long variant = 0xFFE7E0ECL << 32, onVariant = 0xFF49454FL << 32, error = 0xFFB3261EL << 32;
        return new x_2(primary, onPrimary, container, onContainer, container, primary, onPrimary, container,
                onContainer, primary, onPrimary, container, onContainer, surface, onSurface, surface, onSurface,
                variant, onVariant, primary, onSurface, surface, error, onPrimary, container, onContainer, onVariant,
                variant, 0xFF000000L << 32, surface, variant, variant, variant, surface, surface, variant);
    }
}
