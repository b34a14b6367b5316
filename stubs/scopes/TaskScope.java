// Stand-in for kotlinx-coroutines: a CoroutineScope over a given context (CoroutineScope(context)).
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class TaskScope implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
