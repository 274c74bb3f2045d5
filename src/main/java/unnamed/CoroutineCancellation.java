/*
 * Cancels the job of a coroutine context (kotlinx JobKt.cancel); a null cause gives the default
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CoroutineCancellation {
    private CoroutineCancellation() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(ScopeContext.unwrap(context), cause);
    }
}
