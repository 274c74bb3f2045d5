/*
 * The screen-share notice (ScreenShareController.notice, e.g. "Сейчас уже показывают максимум
 * экранов" on screen:busy) as a dialog; its "OK" (ComposableSlideLambda kind 13) runs CallAction
 * kind 1, which clears the notice.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object WhiteboardExtrasUi {
    @JvmStatic
    @Composable
    fun panel(board: WhiteboardState) {
        val notice = board.screenShare.notice.value as String? ?: return
        AlertDialog(
            onDismissRequest = { board.screenShare.notice.value = null },
            confirmButton = { HomeSlot(ComposableSlideLambda(board, 13.toByte())) },
            text = { Text(notice) },
        )
    }
}
