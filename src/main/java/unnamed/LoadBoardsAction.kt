/*
 * Loads the board list into state, falling back to an empty list on any failure, then sets the
 * status by kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadBoardsAction(
    private val client: AppNav,
    private val boardsState: MutableState<List<Any?>>,
    private val statusState: MutableState<String>,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { client.api().getBoards().boards }
        boardsState.value = result.getOrDefault(emptyList())
        // Kind 0 sets "give" and any other kind "addBoard", whether or not loading failed.
        statusState.value = if (kind.toInt() == 0) "give" else "addBoard"
    }
}
