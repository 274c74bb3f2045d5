/*
 * A running mutation of an fp1 mutex (ReviewFlowCoroutine.kt's runInterruptingMutation), its Job
 * in a; a newer mutation cancels it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class cp1 {
    public final Job a;

    public cp1(Job job) {
        this.a = job;
    }
}
