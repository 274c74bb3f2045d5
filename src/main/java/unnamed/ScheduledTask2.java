/*
 * Schedules a task on the executor's service with the delay, period and unit given at
 * construction. Mode 0 runs it at a fixed rate and any other mode with a fixed delay between runs,
 * each wrapping the task together with the passed value.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements Scheduler
{
    public final byte mode;
    public final ScheduledExecutor executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    @Override
    public final ScheduledFuture schedule(final VectorValue vectorValue) {
        final byte mode = this.mode;
        final Runnable task = this.task;
        final ScheduledExecutor executor = this.executor;
        // Mode 0 starts runs on a fixed timetable even when one runs late; every other mode waits
        // the full period after each run ends.
        switch (mode) {
            case 0: {
                return executor.service.scheduleAtFixedRate(new TaskWrapper(executor, task, vectorValue, (byte)0), this.initialDelay, this.period, this.unit);
            }
            default: {
                return executor.service.scheduleWithFixedDelay(new TaskWrapper(executor, task, vectorValue, (byte)2), this.initialDelay, this.period, this.unit);
            }
        }
    }
    
    public ScheduledTask2(final ScheduledExecutor executor, final Runnable task, final long initialDelay, final long period, final TimeUnit unit, final byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
}
