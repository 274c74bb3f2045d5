/*
 * Starts coroutines (kotlinx launch). launch(scope, context, block, mask): mask bit 1 means no
 * context was given (the scope's own is used), as in kotlinx's launch$default; the start is
 * always the default. block is a suspend lambda (a Function2 of scope and continuation).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * kotlinx withContext for a suspend lambda (a Function2 of scope and continuation) called from
     * a hand-written state machine: returns the block's result or the suspension marker.
     */
    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : ScopeContext.unwrap(context);
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
