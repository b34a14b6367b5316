// Stand-in for Compose UI (R8 name): DepthSortedSet of layout nodes.
package m1;

public final class t1_2 extends java.util.TreeSet<d0_2> {
    public t1_2(java.util.Comparator<d0_2> order) {
        super(order);
    }
}
