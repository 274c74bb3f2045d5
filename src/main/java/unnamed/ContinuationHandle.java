/*
 * A coroutine continuation (kotlin Continuation) as LessonComposeUtils names it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
