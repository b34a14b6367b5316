// Stand-in for AndroidX WorkManager (R8 name): scheduler helpers; b(...) runs the schedulers.
package l4;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static void b(k4.b_2 configuration, androidx.work.impl.WorkDatabase database, List schedulers) {
    }
}
