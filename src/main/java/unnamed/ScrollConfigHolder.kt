/*
 * How a lazy list scrolls children into view: the current BringIntoViewSpec, kept together with
 * what it was chosen for (the list's state action, layout direction and axis), so that a change of
 * any of them makes a new one.
 */
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.unit.LayoutDirection

class ScrollConfigHolder(
    @JvmField val stateAction: () -> Unit,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val vertical: Boolean,
    @JvmField val spec: BringIntoViewSpec,
) : BringIntoViewSpec by spec
