// Stand-in for AndroidX collection: ArrayMap, a Map of the message's string data.
package collection;

public final class CompactMap extends java.util.LinkedHashMap<String, String> {
    public CompactMap(int capacity) {
        super();
    }
}
