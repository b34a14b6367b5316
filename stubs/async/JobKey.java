// Stand-in for kotlinx-coroutines: the Job context key; it is the real Job.Key.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKey {
    public static final CoroutineContext.Key<Job> KEY = Job.Key;
}
