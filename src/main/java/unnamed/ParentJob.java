/*
 * The parent job of a new scope: a kotlinx SupervisorJob (job), so one failed child does not
 * cancel the others. CoroutineSubject.supervisorJob makes one; as a context it is that job.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class ParentJob extends ScopeContext {
    public final CompletableJob job;

    public ParentJob(CompletableJob job) {
        super(job);
        this.job = job;
    }
}
