/*
 * The offset of wrapped content of a size in its space for an alignment, as SizeModifiers builds
 * it for a WrapContentModifier: kind 8 aligns horizontally, 9 vertically, 10 on both axes.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class AlignmentOffset(val alignment: Any, val kind: Byte) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(size: IntSize, layoutDirection: LayoutDirection): IntOffset = when (kind.toInt()) {
        8 -> IntOffset((alignment as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
        9 -> IntOffset(0, (alignment as Alignment.Vertical).align(0, size.height))
        else -> (alignment as Alignment).align(IntSize.Zero, size, layoutDirection)
    }
}
