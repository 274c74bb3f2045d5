/*
 * Kotlin glue for the Compose calls of ChartExportUtils' helpers that Java can't make (functions
 * with Color/Dp parameters have mangled names): a background and a border from packed colours and
 * dp floats, LocalContentColor provided from a packed colour, a scroll position bar, and
 * material3's AlertDialog with the slots the shrunk code keeps. Java calls them as
 * ChartExportCalls.x(...).
 */
package unnamed

import androidx.compose.foundation.ScrollIndicatorState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object ChartExportCalls {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun contentColor(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())

    /** A thin bar along the end edge that shows which part of the content is in view. */
    @JvmStatic
    fun scrollIndicator(state: ScrollIndicatorState?, vertical: Boolean): Modifier = if (state == null) Modifier else Modifier.drawWithContent {
        drawContent()
        val content = state.contentSize.toFloat()
        val viewport = state.viewportSize.toFloat()
        if (content > viewport && viewport > 0f) {
            val thickness = 4.dp.toPx()
            val length = if (vertical) size.height else size.width
            val barLength = length * viewport / content
            val barStart = (length - barLength) * state.scrollOffset / (content - viewport)
            val topLeft = if (vertical) Offset(size.width - thickness, barStart) else Offset(barStart, size.height - thickness)
            val barSize = if (vertical) Size(thickness, barLength) else Size(barLength, thickness)
            drawRect(Color.Gray.copy(alpha = 0.5f), topLeft, barSize)
        }
    }

    /**
     * material3's AlertDialog: the buttons, title and text are composable (composer, changed)
     * blocks; mask bit 13 set leaves the dialog properties at their default.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismiss: () -> Unit, confirmButton: Function2<*, *, *>, dismissButton: Function2<*, *, *>?, title: Function2<*, *, *>?,
        text: Function2<*, *, *>?, properties: DialogProperties?, mask: Int,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(confirmButton)!!,
            dismissButton = slot(dismissButton),
            title = slot(title),
            text = slot(text),
            properties = if (mask and (1 shl 13) != 0 || properties == null) DialogProperties() else properties,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Function2<*, *, *>?): (@Composable () -> Unit)? =
        if (block == null) null else { { (block as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } }
}
