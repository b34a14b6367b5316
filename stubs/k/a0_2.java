// Stand-in for androidx.collection (R8 name): MutableObjectList.
package k;

public final class a0_2 {
    /** Backing array; the first b entries are the content. */
    public Object[] a_2 = new Object[16];
    /** Size. */
    public int b;

    public boolean a(Object element) {
        if (b == a_2.length) {
            a_2 = java.util.Arrays.copyOf(a_2, b * 2);
        }
        a_2[b++] = element;
        return true;
    }

    public Object e(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + b);
        }
        return a_2[index];
    }

    public void c() {
        java.util.Arrays.fill(a_2, 0, b, null);
        b = 0;
    }
}
