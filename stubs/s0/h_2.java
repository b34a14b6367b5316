// Stand-in for Compose UI focus (R8 name): FocusOwner (root target, active target).
package s0;

public class h_2 {
    /** The root focus target. */
    public o_2 c;
    /** The active focus target, or null. */
    public o_2 h;

    /** Resets the root's focus state. */
    public void c() {
    }
}
