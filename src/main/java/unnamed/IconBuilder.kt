/*
 * Builds a vector icon (ImageVector.Builder) with the arguments the shrunk code passes: name, size
 * and viewport in dp/units, a packed tint colour, a blend mode and whether it mirrors in
 * right-to-left layouts, with a mask of the arguments left at their defaults (bit 5 the tint,
 * bit 6 the blend mode; the code always passes 96, the library's defaults). addPath adds a filled
 * path of PathBuilder nodes; build gives the icon.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = nodes, fill = fill)
        }

        /** The same with the fill as an ip2 (BoardActionRenderer's icons). */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: ip2) = addPath(builder, nodes, fill.brush)
    }
}
