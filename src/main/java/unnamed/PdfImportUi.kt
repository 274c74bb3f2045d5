/*
 * The choice of how several imported pictures are laid out. PdfImportCoroutine leaves them in
 * WhiteboardState.pendingOpsState when the "Несколько фото" setting is "Спрашивать"; while they
 * wait, panel shows a dialog: "Сеткой" or "Каскадом" places them (addImages), the cancel button
 * (ComposableSlideLambda kind 14, CallAction 0) drops them. pages gives the pages of a PDF export,
 * the frames in slide order (ComposableSlideLambda kind 10, the export's "PDF" button, counts them).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object PdfImportUi {
    @JvmStatic
    fun pages(board: WhiteboardState): List<android.graphics.RectF> = ChartExportUtils.sortedFrameRects(board)

    @JvmStatic
    @Composable
    fun panel(board: WhiteboardState) {
        if (board.pendingOpsState.value == null) return
        val waiting = images(board)
        AlertDialog(
            onDismissRequest = { board.pendingOpsState.value = null },
            confirmButton = {
                Row {
                    for (mode in CascadeMode.values()) {
                        TextButton(onClick = { board.addImages(waiting, mode) }) { Text(Res.c(mode.f)) }
                    }
                }
            },
            dismissButton = { HomeSlot(ComposableSlideLambda(board, 14.toByte())) },
            title = { Text(Res.c("Несколько фото")) },
        )
    }

    private fun images(board: WhiteboardState): List<BoardImage> =
        board.pendingOpsState.value.orEmpty().filterIsInstance<BoardImage>()
}
