// Stand-in for AndroidX DataStore: a store; getData() is the stream of its current data.
package store;

public class DataStoreHandle {
    public Object getData() {
        return null;
    }
}
