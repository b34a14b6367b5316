// Stand-in for kotlinx-coroutines: CoroutineScope under an invented name; context() is its coroutineContext.
package async;

import kotlin.coroutines.CoroutineContext;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
