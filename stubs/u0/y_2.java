// Stand-in for Compose UI graphics (R8 name): Color(argb), compositeOver, RectangleShape.
package u0;

public abstract class y_2 {
    /** RectangleShape: a rounded shape with no corner. */
    public static final t.d_2 a = t.e_2.a(0f);

    /** Color(argb): packs an ARGB value into the high 32 bits. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** foreground.compositeOver(background) for packed sRGB colors. */
    public static long g(long foreground, long background) {
        long f = foreground >>> 32;
        long b = background >>> 32;
        float fa = ((f >>> 24) & 0xFF) / 255f;
        float ba = ((b >>> 24) & 0xFF) / 255f;
        float a = fa + ba * (1f - fa);
        long result = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float fc = ((f >>> shift) & 0xFF);
            float bc = ((b >>> shift) & 0xFF);
            float c = a == 0f ? 0f : (fc * fa + bc * ba * (1f - fa)) / a;
            result |= ((long) Math.round(c) & 0xFF) << shift;
        }
        return result << 32;
    }
}
