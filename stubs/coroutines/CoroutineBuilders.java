// Stand-in for kotlinx-coroutines: SupervisorJob / CoroutineScope / launch under invented names; each hands on to kotlinx.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import scopes.TaskScope;

public final class CoroutineBuilders {
    public static JobHandle supervisorJob() {
        return new JobHandle(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    public static TaskScope scopeOf(CoroutineContext context) {
        return new TaskScope(context);
    }

    /** flags 3: the default context and start, as in launch$default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int flags) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                suspension.SuspendBlock.kotlinBlock(block));
    }
}
