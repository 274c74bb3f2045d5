/*
 * Padding values in dp under the shrunk name rx1: rx1(start, top, end, bottom) is
 * PaddingValues(start.dp, top.dp, end.dp, bottom.dp) (a button's content padding, ks.a).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class rx1(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
