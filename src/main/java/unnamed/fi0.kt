/*
 * The DrawScope wrapper under its shrunk name, with the shrunk members PageBackgroundDrawer calls:
 * H() the draw context (its l() is the canvas), b() the density, d() the size packed as float bits
 * (width in the high 32 bits, height in the low 32), D(dp) a length in dp as pixels. A Canvas2 as
 * well, so one wrapper serves every board draw callback.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class fi0(scope: DrawScope) : Canvas2(scope) {
    fun H(): DrawContextRef = DrawContextRef(drawContext)

    fun b(): Float = density

    fun d(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun D(dp: Float): Float = dp.dp.toPx()
}
