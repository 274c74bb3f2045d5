/*
 * Foundation's size element with bounds as SizeModifiers builds it: minimum and maximum width and
 * height in dp, NaN for an unspecified one. enforceIncoming keeps the bounds within the incoming
 * constraints (Modifier.sizeIn), otherwise they are required (requiredSizeIn). The constructor
 * with defaults takes kotlin's default mask: a set bit leaves that bound unspecified, and the
 * incoming constraints are kept.
 */
package unnamed

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SizeConstraintElement private constructor(modifier: Modifier) : Modifier by modifier {
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean) : this(
        if (enforceIncoming) Modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
        else Modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    )

    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int) : this(
        if (defaults and 1 != 0) Float.NaN else minWidth,
        if (defaults and 2 != 0) Float.NaN else minHeight,
        if (defaults and 4 != 0) Float.NaN else maxWidth,
        if (defaults and 8 != 0) Float.NaN else maxHeight,
        true
    )
}
