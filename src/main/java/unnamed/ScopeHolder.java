/*
 * A coroutine scope kept in a composition slot (LessonComposeUtils.rememberCoroutineScope,
 * ComposeHelpers.createCoroutineScope): its context is the composer's coroutine context with a job
 * of its own under that context's job, and it is cancelled when it leaves the composition, so the
 * work it launched (deleting a comment, posting one) ends with the screen.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ScopeHolder implements CoroutineScope, RememberObserver {
    public final CoroutineContext context;

    public ScopeHolder(CoroutineContext context) {
        this.context = context.plus(JobKt.Job((Job) context.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }

    @Override
    public void onAbandoned() {
        JobKt.cancel(context, null);
    }
}
