// Stand-in for AndroidX DataStore (R8 name): DataStoreImpl, whose read paths the update continuations resume.
package update;

public class UpdateFetcher {
    public static Object fetchFresh(UpdateFetcher owner, boolean flag, Object continuation) {
        return null;
    }

    public static Object fetchCached(UpdateFetcher owner, boolean flag, Object continuation) {
        return null;
    }

    public Object fetch(Object continuation) {
        return null;
    }
}
