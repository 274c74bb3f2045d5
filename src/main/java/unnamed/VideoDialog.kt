/*
 * The "Видео" tool's dialog, opened by the toolbar's video callback (ToolMenuAction kind 2 on
 * YOUTUBE): one field labelled "Видео YouTube / RUTUBE" (SlotContent kind 4) and the
 * "Добавить"/"Отмена" pair (ToolbarActionHandler 8/9). The link goes to
 * WhiteboardState.addVideoFromUrl, which puts the player on the board; a link it doesn't take
 * (false) keeps the dialog open with the field marked wrong.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun VideoDialog(board: WhiteboardState, open: MutableState2) {
    val link = remember(board) { MutableState2("") }
    val wrong = remember(board) { MutableState2(false) }
    val close = { link.value = ""; wrong.value = false; open.value = false }
    AlertDialog(
        onDismissRequest = close,
        text = {
            OutlinedTextField(link.value as String, { link.value = it; wrong.value = false }, singleLine = true,
                label = { HomeSlot(SlotContent(4)) }, isError = wrong.value == true)
        },
        confirmButton = {
            TextButton(onClick = { if (board.addVideoFromUrl(link.value as String)) close() else wrong.value = true }) {
                RowContent(ToolbarActionHandler(8))
            }
        },
        dismissButton = { TextButton(onClick = close) { RowContent(ToolbarActionHandler(9)) } },
    )
}
