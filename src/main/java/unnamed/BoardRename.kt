/*
 * The board rename dialog's request (ActionLambda kind 5, RichTextEditorContent case 1): PATCH
 * api/boards/{id} {title} with the name field's text; then the board shows the new title and the
 * dialog closes. A failure's text shows as the board's notice.
 */
@file:JvmName("BoardRename")

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun renameBoard(scope: CoroutineScope, nav: AppNav, board: WhiteboardState, boardId: String, name: to1, dialog: to1) {
    val title = (name.value as String).trim()
    scope.launch {
        try {
            nav.api().renameBoard(boardId, title)
            board.titleState.value = title
            dialog.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            board.showMessage(e.message ?: Res.c("Ошибка"))
        }
    }
}
