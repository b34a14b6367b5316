// Stand-in for Compose material3 (R8 name): ButtonDefaults (content padding, buttonColors).
package y;

public abstract class n_2 {
    /** ContentPadding: 24 dp horizontal, 8 dp vertical. */
    public static final r.z_2 a_2 = new r.z_2(24f, 8f, 24f, 8f);

    /**
     * buttonColors(containerColor, contentColor); a color whose bit is set in defaults, and the disabled
     * colors, are left unspecified (16): the button then takes the scheme's.
     */
    public static u_2 a(long containerColor, long contentColor, app.core.s_2 composer, int defaults) {
        return new u_2(containerColor, (defaults & 2) != 0 ? 16L : contentColor, 16L, 16L);
    }
}
