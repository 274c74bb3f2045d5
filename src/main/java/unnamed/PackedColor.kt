/*
 * A colour as a packed Color value (value, the bits of androidx Color), boxed so that it can be a
 * composition local's value (ContentColors.local) or sit in a list; withAlpha gives a packed colour
 * with another alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class PackedColor(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is PackedColor && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
