// Stand-in for AndroidX DataStore: holder of the store (value) that can update its data.
package store;

public class ValueHolder {
    public Object value;

    public Object updateData(Object transform, Object continuation) {
        return null;
    }
}
