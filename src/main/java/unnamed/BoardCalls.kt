/*
 * Kotlin glue for the board screen's Compose calls that Java can't make itself (value-class
 * parameters give mangled JVM names), as ComposeCalls does for Text and Icon. Java calls them as
 * BoardCalls.x(..., composer, 0).
 */
@file:JvmName("BoardCalls")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The indeterminate spinner; mask bit 1 leaves the colour, bit 2 the stroke width at the defaults. */
@Composable
fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, mask: Int) {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else color(color),
        strokeWidth = if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
    )
}
