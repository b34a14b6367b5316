// Stand-in for the Kotlin runtime (R8 name): SuspendLambda; extends the real one, l = create, o = invokeSuspend.
package v7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements t7.c_2 {
    public i_2(int arity, t7.c_2 completion) {
        super(arity, completion);
    }

    public abstract t7.c_2 l(Object value, t7.c_2 completion);

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        t7.c_2 own = completion instanceof t7.c_2 ? (t7.c_2) completion : new Bridge((Continuation<Object>) completion);
        return (Continuation) l(value, own);
    }

    /** Lets a kotlinx continuation be the completion of an R8-named lambda. */
    private static final class Bridge implements t7.c_2 {
        private final Continuation<Object> target;

        Bridge(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
