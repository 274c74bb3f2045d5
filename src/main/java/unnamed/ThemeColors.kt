/*
 * The theme's colours (packed Color values) under the letters the app's code reads them by; the
 * letters follow the order of material3's ColorScheme: a primary, s onSurfaceVariant, w error.
 */
package unnamed

import androidx.compose.material3.ColorScheme

class ThemeColors(colors: ColorScheme) {
    @JvmField val a: Long = colors.primary.value.toLong()
    @JvmField val s: Long = colors.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = colors.error.value.toLong()
}
