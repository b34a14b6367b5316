// Stand-in for androidx.collection (R8 name): ArrayMap.
package k;

public final class e_2<K, V> extends java.util.HashMap<K, V> {
    public e_2(int capacity) {
        super(Math.max(capacity, 0));
    }
}
