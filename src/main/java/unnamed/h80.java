/*
 * A coroutine context (kotlin's CoroutineContext) under the copied code's shrunk name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface h80 extends CoroutineContext {
}
