/*
 * The Compose foundation's Mutator under its shrunk name (ReviewFlowCoroutine.kt's runMutation):
 * one running mutation of an ep1 mutex, its Job in a and its priority in b. A new mutation may
 * interrupt this one when its priority is at least as high.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class bp1 {
    public final Job a;
    public final MutatePriority b;

    public bp1(MutatePriority priority, Job job) {
        this.a = job;
        this.b = priority;
    }
}
