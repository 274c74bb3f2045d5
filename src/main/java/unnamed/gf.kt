/*
 * Arrangement.spacedBy(space) under its shrunk name, made with new: children space dp apart (the
 * library's SpacedAligned). The second argument is the library's alignment lambda, which spacedBy
 * makes itself. Kotlin, as the arrangement's spacing member has a mangled name.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class gf(space: Float, @Suppress("UNUSED_PARAMETER") alignment: c) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    /** The same with the alignment lambda as a Log2 of kind 2 (BoardActionRenderer's loading row). */
    constructor(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Log2) : this(space, c(2))
}
