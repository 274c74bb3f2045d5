/*
 * Constraints arithmetic for the app's layout code: offset makes packed constraints larger by
 * horizontal and vertical px (compose's Constraints.offset) and gives them as the Constraints
 * MeasureInput.measure takes.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object ConstraintMath {
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Any = Constraints(constraints).offset(horizontal, vertical)
}
