// Stand-in for Compose UI (R8 name): Alignment.Companion (the alignments the screens use).
package n0;

public abstract class b_2 {
    /** TopCenter. */
    public static final e_2 e = new e_2(0f, -1f);
    /** TopEnd (the local preview's corner). */
    public static final e_2 f = new e_2(1f, -1f);
    /** BottomCenter (the control rows). */
    public static final e_2 k = new e_2(0f, 1f);
    /** Start. */
    public static final c_2 o = new c_2(-1f);
    /** CenterHorizontally. */
    public static final c_2 p = new c_2(0f);
}
