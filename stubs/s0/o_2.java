// Stand-in for Compose UI focus (R8 name): FocusTargetNode.
package s0;

public class o_2 extends n0.l_2 {
    /** Dispatches the focus event of this target. */
    public void l0() {
    }

    /** The focus state; none is tracked here. */
    public n_2 k0() {
        return n_2.Inactive;
    }
}
