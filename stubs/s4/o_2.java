// Stand-in for AndroidX WorkManager (R8 name): a WorkSpec (a_2 = id, b = state, c() = periodic).
package s4;

public class o_2 {
    public String a_2;
    public k4.h0_2 b;
    public String workerClassName;
    public long intervalMillis;
    public androidx.work.Constraints constraints;
    public int runAttemptCount;
    public int periodCount;
    /** When the work may run next, on the elapsed-realtime clock (the last enqueue or period start plus the delay due). */
    public long nextRunMillis;

    public boolean c() {
        return intervalMillis != 0L;
    }

    /** The data-class copy with defaults: mask 33554430 takes only the id from the arguments. */
    public static o_2 b(o_2 spec, String id, Object state, Object workerClassName, Object inputMergerClassName,
            int runAttemptCount, long scheduleRequestedAt, int periodCount, int generation, long nextScheduleTimeOverride,
            int stopReason, int mask) {
        o_2 copy = new o_2();
        copy.a_2 = id;
        copy.b = spec.b;
        copy.workerClassName = spec.workerClassName;
        copy.intervalMillis = spec.intervalMillis;
        copy.constraints = spec.constraints;
        copy.runAttemptCount = spec.runAttemptCount;
        copy.periodCount = spec.periodCount;
        copy.nextRunMillis = spec.nextRunMillis;
        return copy;
    }
}
