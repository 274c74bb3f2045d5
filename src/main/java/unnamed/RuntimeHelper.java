/*
 * Coroutine start as ActionTask calls it: kotlinx's scope.launch (Coroutines.launch); mask bit 1
 * means no context was given and the scope's own is used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
