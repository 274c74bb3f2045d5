/*
 * The board's drawing surface (BoardUi.a draws it in the board screen's body): each frame the
 * PageBackgroundDrawer paints the grid, the objects, the stroke in progress, the selection and the
 * other participants' cursors, then DrawingLayer the laser trails. The grid, cursors and dark
 * background follow the settings (Settings.snapMode is the grid style, showCursors, darkBoard); the
 * object whose text is being edited (editingId) is left to the editor. The view's size goes to the
 * board, which centres and fits by it.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun BoardCanvas(board: WhiteboardState, editingId: to1, modifier: Modifier = Modifier) {
    val dark = Settings.darkBoard
    DrawingUtils.reduceGrays = dark
    val background = remember(board, dark) {
        PageBackgroundDrawer(
            board, Settings.snapMode, paint(if (dark) 0xFF3A3F44 else 0xFFD5DAE0), paint(0xFF0D99FF),
            Settings.showCursors, editingId, paint(0xFF0D99FF, Paint.Style.STROKE),
            paint(0xFFFFFFFF), paint(0xFF0D99FF, Paint.Style.STROKE), paint(0xFFE53935), paint(0xFFFFFFFF),
        )
    }
    val lasers = remember(board) {
        DrawingLayer(board, ClockSource(), paint(0xFFE53935, Paint.Style.STROKE), board.density, paint(0xFFE53935), paint(0xFF1A2420))
    }
    Canvas(
        modifier.fillMaxSize().background(if (dark) Color(0xFF1B1D1F) else Color.White)
            .onSizeChanged {
                board.viewWidth = it.width.toFloat(); board.viewHeight = it.height.toFloat()
                // A snapshot that came before the view had a size is fitted now.
                if (board.needsFit && board.loaded) board.fitToContent()
            },
    ) {
        val scope = fi0(this)
        background.h(scope)
        lasers.invoke(scope)
    }
}

private fun paint(color: Long, style: Paint.Style = Paint.Style.FILL) =
    Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color.toInt(); it.style = style }
