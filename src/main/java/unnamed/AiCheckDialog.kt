/*
 * The solution check, opened by the AI menu's "Проверить решение" (AiMenuItems sets open):
 * "Проверить" uploads a picture of the selected object, or of what is on screen
 * (BoardRenderUtils.uploadArea), and starts the check with its URL (BoardUi.startAiRequest,
 * ReviewFlowCoroutine's else-branch). The answer, a HintEntry in result, is shown with "На доску",
 * which puts it on the board as a lilac sticky note (DispatchTask kind 3). A failure goes to error,
 * as the other AI actions' do. Labels: BoardActionRenderer 26, ComposableSlideLambda 12, ScreenLambda
 * 14-16 and 19.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun AiCheckDialog(board: WhiteboardState, scope: TaskScope, pending: MutableState2, result: MutableState2, error: MutableState2, open: MutableState2) {
    val hint = result.value as HintEntry?
    if (hint != null) {
        AlertDialog(
            onDismissRequest = { result.value = null },
            title = { Text(hint.title()) },
            text = {
                Column {
                    Text(hint.body)
                    if (hint.hint.isNotEmpty()) Text(Res.c("Подсказка: %@", hint.hint))
                }
            },
            confirmButton = { TextButton(onClick = { DispatchTask(board, hint, result, 3).run() }) { RowContent(ScreenLambda(16)) } },
            dismissButton = { TextButton(onClick = { result.value = null }) { RowContent(ScreenLambda(19)) } },
        )
    } else if (open.value == true) {
        val check = {
            open.value = false
            pending.value = true
            scope.launch {
                try {
                    BoardUi.startAiRequest(scope, pending, board, result, error, "check", BoardRenderUtils.uploadArea(board))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = e.message ?: Res.c("ИИ не смог ответить — попробуйте ещё раз")
                    pending.value = null
                }
            }
            Unit
        }
        AlertDialog(
            onDismissRequest = { open.value = false },
            title = { HomeSlot(BoardActionRenderer(26)) },
            text = { HomeSlot(ComposableSlideLambda(board, 12)) },
            confirmButton = { TextButton(onClick = check) { RowContent(ScreenLambda(14)) } },
            dismissButton = { TextButton(onClick = { open.value = false }) { RowContent(ScreenLambda(15)) } },
        )
    }
}
