/*
 * A coroutine scope as the board's AI actions and background jobs name it: kotlinx's
 * CoroutineScope. of(scope) gives one for any scope (rememberCoroutineScope()'s).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    static TaskScope of(CoroutineScope scope) {
        return scope instanceof TaskScope ? (TaskScope) scope : scope::getCoroutineContext;
    }
}
