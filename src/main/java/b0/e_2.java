/*
 * Runs when an awaiter registered in f_2.S is cancelled. It clears the awaiter's callback and
 * cancellable so that f_2.b skips it, then decrements the shared count only if the counter's
 * generation bits still equal the generation recorded at registration.
 */
package b0;

import java.util.concurrent.atomic.AtomicInteger;

public final class e_2 implements d8.c_2 {
    public final d_2 d;
    public final f_2 e;
    public final e8.p_2 f;

    public e_2(d_2 awaiter, f_2 clock, e8.p_2 generation) {
        this.d = awaiter;
        this.e = clock;
        this.f = generation;
    }

    @Override
    public final Object f(Object cause) {
        d_2 awaiter = this.d;
        awaiter.a = null;
        awaiter.b = null;
        AtomicInteger counter = this.e.g;
        int generation = this.f.d;
        int current;
        // Drop one awaiter from the count only while its generation is still current
        do {
            current = counter.get();
        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
        return kotlin.Unit.INSTANCE;
    }
}
