/*
 * Runs a suspend body with one argument while holding the pool's mutex, after registering a holder
 * for the calling job as the slot's owner, and clears that record once the body ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ScopedTaskRunner(
    private val pool: DispatchPriority,
    private val activePool: MutatorMutex,
    private val body: suspend (Any?) -> Any?,
    private val argument: Any?,
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job; otherwise this throws.
        val job = scope.coroutineContext[Job]!!
        val holder = ServiceBinding(pool, job)
        activePool.claim(holder)
        val lock = activePool.mutex
        lock.lock()
        try {
            try {
                return body(argument)
            } finally {
                // Release the slot unless another holder has already taken it over.
                val current = activePool.current
                while (!current.compareAndSet(holder, null) && current.get() === holder) {
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
