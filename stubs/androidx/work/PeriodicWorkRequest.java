// Stand-in for AndroidX WorkManager: PeriodicWorkRequest's Builder; the request it builds is k4.g0_2 (R8 name).
package androidx.work;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    private PeriodicWorkRequest() {
    }

    public static final class Builder {
        private final s4.o_2 spec = new s4.o_2();
        private final String tag;

        public Builder(Class<? extends CoroutineWorker> workerClass, long repeatInterval, TimeUnit unit) {
            spec.a_2 = UUID.randomUUID().toString();
            spec.b = k4.h0_2.ENQUEUED;
            spec.workerClassName = workerClass.getName();
            spec.intervalMillis = Math.max(unit.toMillis(repeatInterval), MIN_PERIODIC_INTERVAL_MILLIS);
            tag = workerClass.getName();
        }

        public Builder setConstraints(Constraints constraints) {
            spec.constraints = constraints;
            return this;
        }

        /**
         * Every build here shares one spec and id; WorkManager's builder gives each built request
         * a fresh id and spec copy.
         */
        public k4.g0_2 build() {
            k4.g0_2 request = new k4.g0_2();
            request.b = spec;
            request.c = Collections.singleton(tag);
            return request;
        }
    }
}
