// Stand-in for Compose UI (R8 name): LayoutNode (attachment, parent, node chain).
package m1;

public class d0_2 {
    /** The modifier node chain. */
    public j0.l_2 G;

    /** isAttached. */
    public boolean D() {
        return false;
    }

    /** The parent layout node, or null. */
    public d0_2 q() {
        return null;
    }
}
