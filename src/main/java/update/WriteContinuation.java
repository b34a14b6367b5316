/*
 * Suspension state for UpdateFetcher.fetchFresh. It carries more saved slots than the other
 * continuations: a reference holder, a flag, an int, a Serializable state and a modifier. o stores
 * the resumed value, sets label's sign bit and calls fetchFresh with false and this object.
 */
package update;

import java.io.Serializable;

public final class WriteContinuation extends v7.c_2 {

    public Object owner;
    public e8.q_2 ref;
    public boolean flag;
    public int savedInt;
    public int label;
    public Object value;
    public Serializable state;
    public Object modifier;
    public final UpdateFetcher owner2;

    public WriteContinuation(UpdateFetcher updateFetcher, v7.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner2 = updateFetcher;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateFetcher.fetchFresh(this.owner2, false, this);
    }
}
