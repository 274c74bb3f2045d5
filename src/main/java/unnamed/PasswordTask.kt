/*
 * PasswordChangeHandler kind 1's work, run by HomeworkUiKt.launchActionCoroutine: a blank board
 * titled title (AppNav.createBoard). The completion the compiled lambda carried and its kind are
 * not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PasswordTask(
    private val app: AppNav,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        app.createBoard(title.trim(), "")
    }
}
