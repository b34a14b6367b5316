/*
 * Suspension state for UpdateFetcher.fetchCached, with fields that fetchCached fills for use
 * across a suspension. o stores the resumed value and sets the sign bit of label. It then calls
 * fetchCached again with false and this object.
 */
package update;

public final class CacheLoadContinuation extends v7.c_2 {

    public UpdateFetcher owner;
    public Status status;
    public boolean flag;
    public int label;
    public Object value;
    public final UpdateFetcher owner2;

    public CacheLoadContinuation(UpdateFetcher updateFetcher, t7.c_2 continuation) {
        super(continuation);
        this.owner2 = updateFetcher;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // The sign bit tells fetchCached that this state object is being resumed rather than
        // passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return UpdateFetcher.fetchCached(this.owner2, false, this);
    }
}
