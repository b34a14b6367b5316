// Stand-in for Compose UI (R8 name): node helpers (depth order, layout node of a modifier node, current local).
package m1;

public abstract class j_2 {
    /** Order of the depth-sorted set; node depth is not modelled, so nodes are kept by identity. */
    public static final java.util.Comparator<d0_2> a_2 =
            java.util.Comparator.comparingInt(System::identityHashCode);

    /** requireLayoutNode(node). */
    public static d0_2 r(n0.l_2 node) {
        return null;
    }

    /** currentValueOf(node, local). */
    public static Object h(Object node, Object local) {
        return null;
    }
}
