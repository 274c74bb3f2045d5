/*
 * The measure scope of a layout as the app's layout code calls it (ScreenLambda kinds 2 and 3):
 * roundToPx(dp) and layout(width, height, alignment lines, placement), which Java can't call on
 * compose's MeasureScope itself (Dp is a value class).
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

class LayoutMeasureScope(@JvmField val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, lines: Map<*, *>, place: kotlin.jvm.functions.Function1<Placeable.PlacementScope, Any?>): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        return scope.layout(width, height, lines as Map<AlignmentLine, Int>) { place.invoke(this) }
    }
}
