/*
 * A child of a layout as the app's layout code measures it: measure(constraints) with the
 * Constraints ConstraintMath gives (compose's Measurable.measure takes the value class, which
 * Java can't pass).
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasureInput(@JvmField val measurable: Measurable) {
    fun measure(constraints: Any): MeasuredChild = MeasuredChild(measurable.measure(constraints as Constraints))
}
