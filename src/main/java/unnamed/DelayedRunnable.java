/*
 * DelayedTask that runs a TimeoutJob when it fires; the delay value goes straight to the
 * DelayedTask constructor, and toString appends the job.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {

    public final TimeoutJob job;

    public DelayedRunnable(long j, TimeoutJob timeoutJob) {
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
