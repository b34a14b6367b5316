// Stand-in for androidx.collection (R8 name): LongSparseArray (sorted keys, values, garbage flag).
package k;

public final class o_2<E> {
    /** Set when a value was marked removed (k.p_2.a_2). */
    public boolean d;
    /** Sorted keys; the first g are in use. */
    public long[] e;
    /** Values by key index. */
    public Object[] f;
    /** Size. */
    public int g;

    public o_2(int capacity) {
        int size = Math.max(capacity, 1);
        this.e = new long[size];
        this.f = new Object[size];
    }

    /** put(key, value). */
    public void b(long key, E value) {
        int index = java.util.Arrays.binarySearch(e, 0, g, key);
        if (index >= 0) {
            f[index] = value;
            return;
        }
        index = ~index;
        if (g == e.length) {
            e = java.util.Arrays.copyOf(e, g * 2);
            f = java.util.Arrays.copyOf(f, g * 2);
        }
        System.arraycopy(e, index, e, index + 1, g - index);
        System.arraycopy(f, index, f, index + 1, g - index);
        e[index] = key;
        f[index] = value;
        g++;
    }
}
