/*
 * Pointer input of the board minimap (ChartExportUtils.BoardMinimap): kind 0 follows drags, kind 1
 * taps. The pointer position is mapped from the minimap into the board with the transform the
 * minimap's painter stores (x offset, y offset, scale), and the view is moved so that this board
 * point is in its middle (ChartExportUtils.moveTo).
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class MinimapPointerHandler(
    @JvmField val board: WhiteboardState,
    @JvmField val transform: FloatArray,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (kind.toInt() == 0) {
            detectDragGestures(onDragStart = { moveTo(it) }) { change, _ ->
                change.consume()
                moveTo(change.position)
            }
        } else {
            detectTapGestures(onTap = { moveTo(it) })
        }
    }

    private fun moveTo(position: Offset) {
        ChartExportUtils.moveTo(board, (position.x - transform[0]) / transform[2], (position.y - transform[1]) / transform[2])
    }
}
