/*
 * Coroutine-scope helpers under the name the code calls them: cancel is kotlinx's
 * CoroutineScope.cancel (DeferredAction kind 0 cancels a closed board's scope with it).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    /** Cancels the scope's job and every coroutine in it; cause may be null. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
