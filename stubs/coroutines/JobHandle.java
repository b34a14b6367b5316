// Stand-in for kotlinx-coroutines: a (supervisor) job under an invented name; it carries the real kotlinx job.
package coroutines;

import kotlinx.coroutines.Job;

public final class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }
}
