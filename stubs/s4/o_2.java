// Stand-in for AndroidX WorkManager (R8 name): a WorkSpec (a_2 = id, b = state, c() = periodic).
package s4;

public class o_2 {
    public String a_2;
    public k4.h0_2 b;

    public boolean c() {
        return false;
    }

    /** The data-class copy with defaults: only the id is taken from the arguments here. */
    public static o_2 b(o_2 spec, String id, Object state, Object workerClassName, Object inputMergerClassName,
            int runAttemptCount, long scheduleRequestedAt, int periodCount, int generation, long nextScheduleTimeOverride,
            int stopReason, int mask) {
        o_2 copy = new o_2();
        copy.a_2 = id;
        copy.b = spec.b;
        return copy;
    }
}
