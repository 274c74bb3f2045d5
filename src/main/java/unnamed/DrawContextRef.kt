/*
 * A draw scope's DrawContext as the shrunk code reads it (fi0.H()): l() is the canvas being drawn
 * into.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class DrawContextRef(@JvmField val context: DrawContext) {
    fun l(): Canvas = context.canvas
}
