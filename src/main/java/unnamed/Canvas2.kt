/*
 * The DrawScope a board draw callback is given (DrawingLayer casts it to Canvas2): the real scope
 * of the Canvas or drawBehind that runs the callback, wrapped, and answering every DrawScope call
 * by delegation. The board screen hands the callbacks fi0(scope), which is also a Canvas2.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

open class Canvas2(@JvmField val scope: DrawScope) : DrawScope by scope {
    /** The size of the drawing area for Java: width and height as float bits, width in the high 32 bits. */
    fun getSize(): Long = packFloats(size.width, size.height)

    /** The draw context (its canvas, size and transform) for Java. */
    fun getContext(): DrawContext = drawContext

    companion object {
        /**
         * drawRect as Java calls it: color, topLeft and size packed in longs (topLeft and size as
         * float pairs); mask bit 1 (topLeft) and bit 2 (size) mean "not given": the rect then starts
         * at the origin and fills the rest of the area, as the library's defaults do.
         */
        @JvmStatic
        fun drawRect(scope: Canvas2, color: Long, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackFirst(topLeft), unpackSecond(topLeft))
            val area = if (mask and 4 != 0) {
                Size(scope.size.width - origin.x, scope.size.height - origin.y)
            } else {
                Size(unpackFirst(size), unpackSecond(size))
            }
            scope.drawRect(Color(color.toULong()), origin, area, style = style ?: Fill)
        }

        /**
         * drawPath as DispatchFunction kind 13 calls it (copied library code): the path over the
         * content in color, at alpha, in style; mask bits mark the arguments that were not given
         * (bit 1 color: black, bit 3 alpha: opaque, bit 4 style: fill). The second packed value
         * is one the copy passes without using it.
         */
        @JvmStatic
        fun drawPath(scope: DrawScope, path: Path, color: Long, unused: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            val paint = if (mask and 2 != 0) Color.Black else Color(color.toULong())
            val opacity = if (mask and 8 != 0) 1.0f else alpha
            scope.drawPath(path, paint, opacity, if (mask and 16 != 0) Fill else style ?: Fill)
        }

        private fun packFloats(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        private fun unpackSecond(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
