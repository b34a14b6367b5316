// Stand-in for AndroidX activity: ComponentActivity under an invented name (a c.n_2) with registerForActivityResult.
package components;

import contracts.ActivityContract;
import results.CallbackEntry;
import results.ResultLauncher;

public class ComposeActivity extends c.n_2 {
    private int nextRequest;

    public final ResultLauncher registerForResult(g.c_2 callback, ActivityContract contract) {
        String key = "activity_rq#" + nextRequest++;
        this.l.registerKey(key);
        this.l.callbacks.put(key, new CallbackEntry(callback, contract));
        return new ResultLauncher(this.l, key, contract, 1);
    }
}
