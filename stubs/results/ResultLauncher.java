// Stand-in for AndroidX activity: ActivityResultLauncher (registry-backed) under an invented name.
package results;

import components.ResultRegistry;
import contracts.ActivityContract;

public class ResultLauncher extends g.g_2 {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityContract contract;

    /**
     * kind is ignored here; the AndroidX launcher takes no such argument.
     */
    public ResultLauncher(ResultRegistry registry, String key, ActivityContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        J(input);
    }

    @Override
    public void J(Object input) {
        registry.launch(key, contract, input);
    }
}
