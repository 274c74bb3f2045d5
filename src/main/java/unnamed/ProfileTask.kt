/*
 * PasswordChangeHandler kind 0's work, run by ProfileUiKt.launchProfileAction: a board from the
 * template master, under the template's title (AppNav.createBoard). The completion the compiled
 * lambda carried and its kind are not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileTask(
    private val app: AppNav,
    private val master: Master,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        app.createBoard(master.title, master.id)
    }
}
