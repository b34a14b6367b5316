/*
 * Suspends callers of S until b is called with a frame time. S stores each awaiter's callback and
 * cancellable in list h under lock e and bumps the packed counter g, whose low 27 bits count
 * awaiters and whose next 4 bits hold a generation. When the count goes from 0 to 1, d.a() is
 * called; if it throws, the error is kept in f, every pending awaiter fails with it, and all later
 * calls to S fail immediately. b swaps h with the spare list i, advances the generation and
 * resumes each awaiter with its callback's result. Cancellation through e_2 undoes a count only
 * within the same generation.
 */
package b0;

import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 implements d1_2 {
    /**
     * First error thrown by d.a(). Nothing here clears it once set, and S fails every new awaiter
     * with it.
     */
    public Throwable f;
    public final androidx.lifecycle.r0_2 d;
    public final Object e;
    public final j0.a g;
    /**
     * b swaps h and i, resumes the entries of the old list and clears it, so the two lists
     * alternate from frame to frame.
     */
    public k.a0_2 h;
    public k.a0_2 i;

    public f_2(androidx.lifecycle.r0_2 onNewAwaiters) {
        this.d = onNewAwaiters;
        this.e = new Object();
        this.g = new j0.a(0);
        this.h = new k.a0_2();
        this.i = new k.a0_2();
    }

    @Override
    public final t7.h_2 B(t7.g_2 key) {
        return d6.a.w(this, key);
    }

    @Override
    public final Object F(d8.e_2 operation, Object initial) {
        // Passes initial and this object to operation.e and returns its result.
        return operation.e(initial, this);
    }

    @Override
    public final Object S(d8.c_2 onFrame, v7.c_2 continuation) {
        o8.h_2 cancellable = new o8.h_2(1, f9.d_2.y(continuation));
        cancellable.u();
        d_2 awaiter = new d_2();
        awaiter.a = onFrame;
        awaiter.b = cancellable;
        e8.p_2 generation = new e8.p_2();
        // Stays -1 only when registration stops at a stored failure, and in that case no
        // cancellation handler is attached.
        generation.d = -1;
        Object lock = this.e;
        register: {
            boolean firstAwaiter;
            synchronized (lock) {
                Throwable failure = this.f;
                if (failure != null) {
                    // A stored failure fails this awaiter at once; it is neither counted nor added
                    // to h.
                    cancellable.g(p6.b_2.k(failure));
                    break register;
                }
                AtomicInteger counter = this.g;
                int current;
                int updated;
                do {
                    current = counter.get();
                    updated = current + 1;
                } while (!counter.compareAndSet(current, updated));
                // Low 27 bits count the awaiters, the next 4 bits hold the generation
                firstAwaiter = (0x7ffffff & updated) == 1;
                // For example, updated = (3 << 27) + 1 gives generation 3 and count 1, which makes
                // this the first awaiter.
                generation.d = updated >>> 27 & 0xf;
                this.h.a(awaiter);
            }
            // The handler is attached after the lock is released and lets a cancelled awaiter undo
            // its own count.
            cancellable.w(new e_2(awaiter, this, generation));
            if (firstAwaiter) {
                androidx.lifecycle.r0_2 onNewAwaiters = this.d;
                try {
                    // Called outside the lock, and only by the call that moved the count from 0 to
                    // 1.
                    onNewAwaiters.a();
                } catch (Throwable error) {
                    synchronized (this.e) {
                        // Only the first error is kept; a later failure leaves f and the lists
                        // unchanged.
                        if (this.f == null) {
                            this.f = error;
                            k.a0_2 awaiters = this.h;
                            Object[] content = awaiters.a_2;
                            int size = awaiters.b;
                            for (int index = 0; index < size; index++) {
                                o8.h_2 pending = ((d_2) content[index]).b;
                                if (pending != null) {
                                    pending.g(p6.b_2.k(error));
                                }
                            }
                            this.h.c();
                            // Same reset as in b: the generation advances by one modulo 16 and the
                            // count restarts at 0.
                            AtomicInteger counter = this.g;
                            int current;
                            // Advance the generation and reset the awaiter count
                            do {
                                current = counter.get();
                            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                        }
                    }
                }
            }
        }
        return cancellable.t();
    }

    @Override
    public final t7.f_2 T(t7.g_2 key) {
        return d6.a.o(this, key);
    }

    /**
     * Resumes every awaiter registered before this call with its callback's result for
     * frameTimeNanos. All of it, callbacks included, runs while lock e is held, so S blocks until
     * it finishes.
     */
    public final void b(long frameTimeNanos) {
        synchronized (this.e) {
            k.a0_2 toResume = this.h;
            this.h = this.i;
            this.i = toResume;
            // For example, generation 3 with two awaiters, (3 << 27) + 2, becomes 4 << 27, meaning
            // generation 4 and count 0. Generation 15 wraps to 0.
            AtomicInteger counter = this.g;
            int current;
            // Advance the generation and reset the awaiter count
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = toResume.b;
            for (int index = 0; index < size; index++) {
                d_2 awaiter = (d_2) toResume.e(index);
                d8.c_2 onFrame = awaiter.a;
                // Awaiters cancelled through e_2 have a and b cleared and are skipped here.
                if (onFrame != null) {
                    o8.h_2 cancellable = awaiter.b;
                    if (cancellable != null) {
                        Object result;
                        try {
                            // A throwing callback fails only its own awaiter, and the loop
                            // continues with the rest.
                            result = onFrame.f(frameTimeNanos);
                        } catch (Throwable error) {
                            result = p6.b_2.k(error);
                        }
                        cancellable.g(result);
                    }
                }
            }
            // Cleared so the list can serve as h after the next swap.
            toResume.c();
        }
    }

    @Override
    public final t7.h_2 p(t7.h_2 context) {
        return d6.a.x(this, context);
    }
}
