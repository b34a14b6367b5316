// Stand-in for androidx.collection (R8 name): ContainerHelpers' binary search over sorted keys.
package l;

public final class a {
    private a() {
    }

    /** The key's index among the first size keys, or the bitwise complement of its insertion point. */
    public static int b(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }
}
