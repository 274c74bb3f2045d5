/*
 * A coroutine scope under its shrunk name: kotlinx's CoroutineScope. A screen wraps the scope it
 * remembers (new q80(scope)) and hands it to the content and click handlers that launch work in it
 * (xa0.r); the work runs in that scope's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class q80 implements CoroutineScope {
    public final CoroutineScope scope;

    public q80(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
