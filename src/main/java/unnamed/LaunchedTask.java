/*
 * A launched effect kept in a composition slot (LessonComposeUtils.launchedEffect): when the slot
 * is remembered the block starts as a coroutine on the composer's coroutine context, and it is
 * cancelled when the slot is forgotten (its key changed or it left the composition).
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class LaunchedTask implements RememberObserver {
    public final CoroutineScope scope;
    public final AnimateFn block;
    public Job job;

    public LaunchedTask(CoroutineContext context, AnimateFn block) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = Launcher.launch(scope, null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
        job = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
