/*
 * Foundation's wrap-content element as SizeModifiers builds it: measures the content at its wanted
 * size along the direction and aligns it (Modifier.wrapContentWidth/Height/Size). alignmentOffset
 * is the offset callback of that alignment the library element keeps.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier

class WrapContentModifier(direction: Direction, val alignmentOffset: AlignmentOffset, alignment: Any) : Modifier by when (direction) {
    Direction.Horizontal -> Modifier.wrapContentWidth(alignment as HorizontalAlignment)
    Direction.Vertical -> Modifier.wrapContentHeight(alignment as VerticalAlignment)
    Direction.Both -> Modifier.wrapContentSize(alignment as PlaneAlignment)
}
