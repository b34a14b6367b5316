// Stand-in for AndroidX DataStore: the store implementation; process handles one message.
package store;

public class StoreCore {
    public static Object process(StoreCore core, StoreMessage message, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
