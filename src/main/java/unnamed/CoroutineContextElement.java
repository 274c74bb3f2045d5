/*
 * An element of a coroutine context (kotlin's CoroutineContext.Element) under the name the copied
 * AbstractSpec implements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends CoroutineContext.Element {
}
