/*
 * kotlin's Continuation under its shrunk name: the callback a suspending call of the copied library
 * code (SharedEventBus.emit) resumes with its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface h70 extends Continuation<Object> {
}
