/*
 * Stands for SessionHost's serial queue that CoroutineBody's kind 5 enqueues on; only that kind
 * calls it. enqueue suspends: it returns the suspension marker or its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SerialQueue {
    Object enqueue(PendingAction action, Continuation<Object> continuation);
}
