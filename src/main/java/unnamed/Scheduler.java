/*
 * Schedules a periodic task once its completer is known (the copied ScheduledTask2, Firebase's
 * delegating scheduled executor): schedule gives the platform future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(VectorValue completer);
}
