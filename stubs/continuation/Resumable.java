// Stand-in for the Kotlin runtime: Continuation under an invented name (context + resumeWith); SuspendBlock.kotlinContinuation turns it into a real one.
package continuation;

/**
 * Not declared as kotlin.coroutines.Continuation: Kotlin would then ask Kotlin subclasses (h0_2) for
 * resumeWith(Result), and would read Java methods ending in a Continuation parameter as suspend
 * functions, which h0_2 calls with an explicit continuation.
 */
public interface Resumable {
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(Object result);
}
