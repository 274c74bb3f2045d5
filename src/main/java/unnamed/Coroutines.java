/*
 * Starts coroutines (kotlinx launch). launch(scope, context, block, mask): mask bit 1 means no
 * context was given (the scope's own is used), as in kotlinx's launch$default; the start is
 * always the default. block is a suspend lambda (a Function2 of scope and continuation).
 */
package unnamed;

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

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : ScopeContext.unwrap(context);
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
