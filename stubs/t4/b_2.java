// Stand-in for AndroidX WorkManager (R8 name): enqueues a work continuation.
package t4;

public final class b_2 {
    private b_2() {
    }

    /** KEEP: work under the name that is not finished stays and the requests are dropped; otherwise they are stored, due now. */
    public static void a(l4.p_2 continuation) {
        s4.r_2 dao = continuation.workManager.c.w();
        for (Object idAndState : dao.d(continuation.name)) {
            if (!((s4.n_2) idAndState).b.a()) {
                return;
            }
        }
        for (Object request : continuation.requests) {
            s4.o_2 spec = ((k4.j0_2) request).b;
            spec.nextRunMillis = android.os.SystemClock.elapsedRealtime();
            dao.insert(continuation.name, spec);
        }
        l4.j_2.b(continuation.workManager.b, continuation.workManager.c, continuation.workManager.e);
    }
}
