// Stand-in for Compose material3 (R8 name): ButtonDefaults (content padding, buttonColors).
package y;

public abstract class n_2 {
    /** ContentPadding: 24 dp horizontal, 8 dp vertical. */
    public static final r.z_2 a_2 = new r.z_2(24f, 8f, 24f, 8f);

    /** buttonColors(containerColor, contentColor); disabled colors left unspecified (16). */
    public static u_2 a(long containerColor, long contentColor, app.core.s_2 composer, int changed) {
        return new u_2(containerColor, contentColor, 16L, 16L);
    }
}
