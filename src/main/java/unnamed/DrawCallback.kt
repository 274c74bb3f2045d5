/*
 * Paints the board minimap (ChartExportUtils.BoardMinimap, kind 6): the whole area (all items and
 * the view) is fitted into the canvas and centred, each item is a rectangle in its colour, and the
 * part of the board in view is outlined in the accent colour. The fit is stored in transform
 * (x offset, y offset, scale; minimap = board * scale + offset) for the minimap's pointer handlers.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawCallback(
    @JvmField val totalRect: RectF,
    @JvmField val transform: FloatArray,
    @JvmField val areas: List<Pair<RectF, PackedColor>>,
    @JvmField val viewportRect: RectF,
    @JvmField val kind: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val totalWidth = maxOf(totalRect.width(), 1f)
        val totalHeight = maxOf(totalRect.height(), 1f)
        val scale = minOf(size.width / totalWidth, size.height / totalHeight)
        transform[0] = (size.width - totalWidth * scale) / 2f - totalRect.left * scale
        transform[1] = (size.height - totalHeight * scale) / 2f - totalRect.top * scale
        transform[2] = scale
        for ((rect, color) in areas) {
            drawRect(Color(color.value.toULong()).copy(alpha = 0.7f), toMinimap(rect.left, rect.top), sizeOf(rect))
        }
        drawRect(AppTheme.accent, toMinimap(viewportRect.left, viewportRect.top), sizeOf(viewportRect), style = Stroke(2f))
    }

    private fun toMinimap(x: Float, y: Float) = Offset(x * transform[2] + transform[0], y * transform[2] + transform[1])

    private fun sizeOf(rect: RectF) = Size(maxOf(rect.width() * transform[2], 1f), maxOf(rect.height() * transform[2], 1f))
}
