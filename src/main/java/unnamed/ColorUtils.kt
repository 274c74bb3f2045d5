/*
 * Colour helpers over Compose colours packed in a Long (Color.value as the code keeps it). Kotlin,
 * because Color is a value class whose members Java can't call; Java calls them as
 * ColorUtils.alphaOf(...) and so on.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The colour's alpha, 0 to 1. */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** The same colour with its alpha replaced by alpha. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
