/*
 * Builds a new coroutine's context from a parent context and the context added at launch (the
 * added elements win, as in CoroutineContext.plus).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineCompat {
    private CoroutineCompat() {
    }

    public static CoroutineContext combine(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
