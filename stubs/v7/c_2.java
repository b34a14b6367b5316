// Stand-in for the Kotlin runtime (R8 name): ContinuationImpl; extends the real one, o = invokeSuspend.
package v7;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements t7.c_2 {
    public c_2(t7.c_2 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
