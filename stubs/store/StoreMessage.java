// Stand-in for AndroidX DataStore: a message to the store's actor.
package store;

public class StoreMessage {
}
