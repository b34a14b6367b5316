// Stand-in for Compose material3 (R8 name): holder of LocalTypography (a).
package y;

public abstract class a1_2 {
    /** LocalTypography. */
    public static final app.core.b3_2 a = new app.core.b3_2(composer -> new z0_2());
}
