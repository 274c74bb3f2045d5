/*
 * The board canvas's gestures as a Modifier: BoardCanvas(board, editingId,
 * Modifier.boardGestures(board, ...)). Pen strokes, shapes, select/move/resize, the eraser, fill,
 * laser, stickers and tables, and two-finger pan and pinch zoom all run in one pointerInput block
 * (PointerInputHandler -> awaitEachGesture -> StrokeToolCoroutine, one gesture at a time) that is
 * started once per board. The callbacks and the blocking flag may change on every composition; the
 * running block always calls the latest ones.
 * - onReselect: a short tap on the object that was already selected (open it for editing).
 * - onTextTap / onStickyTap / onCommentTap: screen x, y of a short tap with the text, sticky-note
 *   or comment tool (ask for the text, then board.addText / createStickyAt / the comment).
 * - blocked: while true no tool gets the touch; each touch calls onBlockedTouch once instead.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun Modifier.boardGestures(
    board: WhiteboardState,
    onReselect: (RallaliaElement) -> Unit = {},
    onTextTap: (Float, Float) -> Unit = { _, _ -> },
    onStickyTap: (Float, Float) -> Unit = { _, _ -> },
    onCommentTap: (Float, Float) -> Unit = { _, _ -> },
    blocked: Boolean = false,
    onBlockedTouch: () -> Unit = {},
): Modifier {
    val reselect = remember { mutableStateOf(onReselect) }.also { it.value = onReselect }
    val textTap = remember { mutableStateOf(onTextTap) }.also { it.value = onTextTap }
    val stickyTap = remember { mutableStateOf(onStickyTap) }.also { it.value = onStickyTap }
    val commentTap = remember { mutableStateOf(onCommentTap) }.also { it.value = onCommentTap }
    val blockedState = remember { mutableStateOf(blocked) }.also { it.value = blocked }
    val blockedTouch = remember { mutableStateOf(onBlockedTouch) }.also { it.value = onBlockedTouch }
    val handler = remember(board) {
        PointerInputHandler(
            board,
            object : Function {
                override fun invoke(value: Any?): Any? = reselect.value(value as RallaliaElement)
            },
            { x: Float, y: Float -> textTap.value(x, y) },
            { x: Float, y: Float -> stickyTap.value(x, y) },
            { x: Float, y: Float -> commentTap.value(x, y) },
            blockedState,
            blockedTouch,
        )
    }
    return pointerInput(board, handler)
}
