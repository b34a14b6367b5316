// Stand-in for AndroidX DataStore: the scope data migrations run in.
package store;

public class InitScope {
}
