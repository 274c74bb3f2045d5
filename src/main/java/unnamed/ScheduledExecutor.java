/*
 * The executor the copied ScheduledTask2 schedules on: service is the platform scheduler.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledExecutor {
    public final ScheduledExecutorService service;

    public ScheduledExecutor(ScheduledExecutorService service) {
        this.service = service;
    }
}
