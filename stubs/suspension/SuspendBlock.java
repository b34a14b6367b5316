// Stand-in for the Kotlin runtime: the suspend-lambda base class (SuspendLambda role) of h0_2 and its Java siblings.
package suspension;

import continuation.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin's own SuspendLambda cannot be the base: Kotlin sees its invokeSuspend/resumeWith as taking
 * a Result, while h0_2 overrides invokeSuspend(Any?). So this base does what SuspendLambda does: a
 * resume runs invokeSuspend on the context's dispatcher and hands a finished outcome to the
 * completion. Subclasses implement Function2 (invoke = create + invokeSuspend).
 */
public abstract class SuspendBlock implements Resumable {
    private final Resumable completion;

    public SuspendBlock(int arity, Resumable completion) {
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> resumeHere(result));
        } else {
            resumeHere(result);
        }
    }

    private void resumeHere(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable error) {
            outcome = kotlin.ResultKt.createFailure(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    /** A Resumable as the kotlin Continuation that kotlinx suspending calls take. */
    @SuppressWarnings("unchecked")
    public static <T> Continuation<T> kotlinContinuation(Resumable resumable) {
        if (resumable instanceof ResumableView) {
            return (Continuation<T>) ((ResumableView) resumable).target;
        }
        return (Continuation<T>) new ContinuationView(resumable);
    }

    /**
     * The block as kotlinx starts it (launch, withContext). kotlinx calls invoke(receiver,
     * continuation) with its own scope and continuation; a SuspendBlock's invoke casts them to
     * async.Scope and Resumable, so they are handed on in those shapes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 kotlinBlock(Object block) {
        if (!(block instanceof SuspendBlock)) {
            return (Function2) block;
        }
        Function2 target = (Function2) block;
        return (Function2<Object, Object, Object>) (receiver, continuation) -> target.invoke(
                receiver instanceof CoroutineScope && !(receiver instanceof async.Scope)
                        ? new ScopeView((CoroutineScope) receiver) : receiver,
                continuation == null ? null : new ResumableView((Continuation<Object>) continuation));
    }

    private static final class ResumableView implements Resumable {
        final Continuation<Object> target;

        ResumableView(Continuation<Object> target) {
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

    private static final class ContinuationView implements Continuation<Object> {
        private final Resumable target;

        ContinuationView(Resumable target) {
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

    private static final class ScopeView implements async.Scope {
        private final CoroutineScope target;

        ScopeView(CoroutineScope target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return target.getCoroutineContext();
        }
    }
}
