/*
 * A vertical alignment (Alignment.Vertical) as SizeModifiers and Sentinel name it.
 */
package unnamed

import androidx.compose.ui.Alignment

class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
