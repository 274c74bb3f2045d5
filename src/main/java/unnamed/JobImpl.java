/*
 * The job a ServiceBinding (a MutatorMutex mutator, copied) cancels when a higher priority takes
 * over: a kotlinx Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface JobImpl extends Job {
}
