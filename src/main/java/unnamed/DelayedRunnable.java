/*
 * DelayedTask that runs a TimeoutJob when it fires; the delay value goes straight to the
 * DelayedTask constructor, and toString appends the job. A copy of kotlinx.coroutines'
 * DelayedRunnableTask: the job is the Runnable that invokeOnTimeout hands it (a timeout coroutine).
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DelayedRunnable extends DelayedTask {

    public final Runnable job;

    public DelayedRunnable(long j, Runnable timeoutJob) {
        super(j);
        this.job = timeoutJob;
    }

    @Override
    public final void run() {
        this.job.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.job;
    }
}
