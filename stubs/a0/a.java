// Stand-in for Compose material3 (R8 name): the dark color tokens a ColorScheme takes its other roles from.
package a0;

/** Token values are not known here; each is the unspecified color (16). */
public abstract class a {
    public static final long a = 16L, b = 16L, c = 16L, d = 16L, e = 16L, f = 16L, g = 16L, h = 16L, i = 16L,
            j = 16L, k = 16L, l = 16L, m = 16L, n = 16L, o = 16L, p = 16L, q = 16L, r = 16L, s = 16L, t = 16L,
            u = 16L, v = 16L, w = 16L, x = 16L, y = 16L, z = 16L, A = 16L, B = 16L, C = 16L;
}
