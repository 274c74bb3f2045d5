/*
 * A horizontal alignment (Alignment.Horizontal) as SizeModifiers and Sentinel name it.
 */
package unnamed

import androidx.compose.ui.Alignment

class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
