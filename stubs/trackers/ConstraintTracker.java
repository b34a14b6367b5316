// Stand-in for AndroidX WorkManager: a constraint tracker with its listeners and current state.
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker {
    public final Object lock = new Object();
    public final Set<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    public Object readSystemState() {
        return null;
    }

    public void startTracking() {
    }
}
