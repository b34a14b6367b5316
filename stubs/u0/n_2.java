// Stand-in for Compose UI graphics (R8 name): Color (a packed color; sRGB colors hold ARGB in the high 32 bits).
package u0;

public final class n_2 {
    /** Black. */
    public static final long b = 0xFF000000L << 32;
    /** White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Unspecified. */
    public static final long g = 16L;

    /** The packed value. */
    public final long a_2;

    public n_2(long value) {
        this.a_2 = value;
    }

    /** copy(alpha = alpha) of a packed sRGB color; unspecified stays unspecified. */
    public static long b(long color, float alpha) {
        if (color == g) {
            return color;
        }
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }
}
