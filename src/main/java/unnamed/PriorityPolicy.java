/*
 * How the copied data transport scheduler treats one priority (its SchedulerConfig.ConfigValue):
 * the base delay, the longest delay allowed and the job flags (ProfileInstallHelper.get).
 */
package unnamed;

import java.util.Set;

public final class PriorityPolicy {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityPolicy(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
