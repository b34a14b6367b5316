// Stand-in for androidx.collection (R8 name): MutableScatterSet (elements and slot metadata; not filled here).
package k;

public final class c0_2 {
    /** Elements by slot. */
    public Object[] b = new Object[0];
    /** Slot metadata, eight bytes per long. */
    public long[] a_2 = new long[0];

    /** add(element); hashing is not modelled, so nothing is stored. */
    public boolean c(Object element) {
        return false;
    }

    /** clear(). */
    public void b() {
    }
}
