// Stand-in for AndroidX WorkManager (R8 name): the processor of running work; k is its lock.
package l4;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Object k = new Object();
    final Map<String, Object> running = new HashMap<>();

    /** The running worker for this spec id, or null. */
    public Object c(String workSpecId) {
        return running.get(workSpecId);
    }
}
