/*
 * An alignment on both axes (Alignment) as SizeModifiers and Sentinel name it.
 */
package unnamed

import androidx.compose.ui.Alignment

class PlaneAlignment(alignment: Alignment) : Alignment by alignment
