// Stand-in for AndroidX activity: ActivityResultRegistry.CallbackAndContract under an invented name.
package results;

import contracts.ActivityContract;

public final class CallbackEntry {
    public final g.c_2 callback;
    public final ActivityContract contract;

    public CallbackEntry(g.c_2 callback, ActivityContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
