// Stand-in for kotlinx-coroutines: withContext / delay / ensureActive under an invented name; each hands on to kotlinx.
package async;

import continuation.Resumable;
import kotlin.coroutines.CoroutineContext;
import suspension.SuspendBlock;

/**
 * Forwards withContext, delay and ensureActive to kotlinx, adapting each block and continuation
 * first.
 */
public final class Coroutines {
    public static Object withContext(CoroutineContext context, Object block, Resumable continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, SuspendBlock.kotlinBlock(block),
                SuspendBlock.kotlinContinuation(continuation));
    }

    public static Object delay(long timeMillis, Resumable continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, SuspendBlock.kotlinContinuation(continuation));
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
