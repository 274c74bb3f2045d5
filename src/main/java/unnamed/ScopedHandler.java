/*
 * A suspending handler called with a scope, its arguments and a continuation. Only CoroutineBody's
 * kind 17 reads it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScopedHandler {
    Object handle(Object scope, HandleArgs args, Continuation continuation);
}
