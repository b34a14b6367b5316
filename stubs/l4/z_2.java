// Stand-in for AndroidX WorkManager (R8 name): the database step of a work update.
package l4;

import java.util.List;
import java.util.Set;

/** The new spec replaces the old one under the same id, keeping its state, attempts and schedule. */
public final class z_2 implements Runnable {
    private final androidx.work.impl.WorkDatabase database;
    private final s4.o_2 oldSpec;
    private final s4.o_2 newSpec;

    public z_2(androidx.work.impl.WorkDatabase database, s4.o_2 oldSpec, s4.o_2 newSpec, List schedulers,
            String workSpecId, Set tags, boolean isRunning) {
        this.database = database;
        this.oldSpec = oldSpec;
        this.newSpec = newSpec;
    }

    @Override
    public void run() {
        newSpec.b = oldSpec.b;
        newSpec.runAttemptCount = oldSpec.runAttemptCount;
        newSpec.periodCount = oldSpec.periodCount;
        newSpec.nextRunMillis = oldSpec.nextRunMillis;
        database.w().update(newSpec);
    }
}
