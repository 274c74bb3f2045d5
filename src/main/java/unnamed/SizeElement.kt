/*
 * Foundation's size element as SizeModifiers.size builds it: the preferred width and height in dp
 * (Modifier.size); NaN leaves that side unspecified.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SizeElement(width: Float, height: Float) : Modifier by Modifier.size(width.dp, height.dp)
