/*
 * A task an event loop runs at a time in nanoseconds (kotlinx.coroutines' EventLoopImplBase
 * DelayedTask), as the copied ScheduledTask extends it.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public abstract class TimedTask extends EventLoopImplBase.DelayedTask {
    public TimedTask(long nanoTime) {
        super(nanoTime);
    }
}
