// Stand-in for kotlinx-coroutines: the IO dispatcher holder under a second name; INSTANCE is the real Dispatchers.IO.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoScheduler {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}
