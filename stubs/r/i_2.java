// Stand-in for Compose foundation layout (R8 name): Arrangement (the vertical arrangements the screens use).
package r;

public abstract class i_2 {
    /** Top. */
    public static final b_2 a = new e_2(0f, false, null);
    /** Top (the call screen's info panel). */
    public static final b_2 c = new e_2(0f, false, null);
    /** Center. */
    public static final b_2 d = new e_2(0f, false, h_2.f);
}
