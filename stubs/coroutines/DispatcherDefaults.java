// Stand-in for kotlinx-coroutines: Dispatchers holder; defaultDispatcher is the default scheduler.
package coroutines;

import scheduling.DefaultScheduler;

public final class DispatcherDefaults {
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();
}
