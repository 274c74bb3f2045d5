/*
 * Joins coroutine contexts (CoroutineContext.plus): MainActivity combines the lifecycle scope's
 * supervisor job with the main dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static ScopeContext combine(CoroutineContext first, CoroutineContext second) {
        return new ScopeContext(ScopeContext.unwrap(first).plus(ScopeContext.unwrap(second)));
    }
}
