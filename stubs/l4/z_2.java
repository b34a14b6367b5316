// Stand-in for AndroidX WorkManager (R8 name): the database step of a work update.
package l4;

import java.util.List;
import java.util.Set;

public final class z_2 implements Runnable {
    public z_2(androidx.work.impl.WorkDatabase database, s4.o_2 oldSpec, s4.o_2 newSpec, List schedulers,
            String workSpecId, Set tags, boolean isRunning) {
    }

    @Override
    public void run() {
    }
}
