/*
 * The copied data transport scheduler's configuration (its SchedulerConfig): the clock it measures
 * delays with and a PriorityPolicy per Priority (ProfileInstallHelper.get builds the default one).
 */
package unnamed;

import java.util.Map;

import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerPolicies {
    public final Clock clock;
    public final Map values;

    public SchedulerPolicies(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
