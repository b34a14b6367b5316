// Stand-in for Compose UI focus (R8 name): FocusInvalidationManager.
package s0;

public class e_2 {
    public h_2 a;
    /** Focus targets to invalidate. */
    public k.c0_2 c;
    /** Focus event nodes to invalidate. */
    public k.c0_2 d;
    /** Whether an invalidation is scheduled. */
    public boolean e;
}
