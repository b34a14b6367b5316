// Stand-in for Compose material3 (R8 name): filled button tokens (disabled opacities, a color token).
package a0;

public abstract class g_2 {
    /** Disabled content opacity. */
    public static final float a = 0.38f;
    /** Color token of the disabled container (the on-surface role). */
    public static final int b = 0;
    /** Disabled container opacity. */
    public static final float d = 0.12f;
}
