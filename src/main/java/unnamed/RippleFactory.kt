/*
 * The press ripple of material3 components: create(bounded, color, shape, mask) is ripple(); a set
 * mask bit leaves that argument at its default (bit 0 bounded, bit 2 the colour). The ripple is
 * drawn inside the clip the component already applies, so the shape needs no more work.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object RippleFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(bounded: Boolean, color: Long, shape: Shape?, mask: Int): IndicationNodeFactory = ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
