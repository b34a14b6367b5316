/*
 * Suspension state for UpdateFetcher.fetch, with owner and savedInt left for fetch to fill. o
 * records the resumed value, sets label's sign bit and re-enters fetch on owner2 with this object.
 */
package update;

public final class UpdateFetchContinuation extends v7.c_2 {

    public UpdateFetcher owner;
    public int savedInt;
    public int label;
    public Object value;
    public final UpdateFetcher owner2;

    public UpdateFetchContinuation(UpdateFetcher updateFetcher, v7.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner2 = updateFetcher;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.fetch(this);
    }
}
