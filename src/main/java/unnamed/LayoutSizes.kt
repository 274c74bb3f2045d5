/*
 * Size modifiers with sizes in dp given as floats, as ChartExportUtils calls them (under the name
 * SizeModifiers there): size(modifier, width, height) is Modifier.size(width.dp, height.dp).
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutSizes {
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
