// Stand-in for androidx.collection (R8 name): the removed-slot marker of LongSparseArray.
package k;

public abstract class p_2 {
    public static final Object a_2 = new Object();
}
