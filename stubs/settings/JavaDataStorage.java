// Stand-in for Firebase JavaDataStorage: a preferences DataStore and its "editing" flag.
package settings;

public class JavaDataStorage {
    public final store.ValueHolder holder = new store.ValueHolder();
    public final ThreadLocal<Boolean> editing = new ThreadLocal<>();
}
