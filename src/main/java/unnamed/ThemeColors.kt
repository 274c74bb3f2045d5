/*
 * The theme's colours (packed Color values) under the letters the app's code reads them by; the
 * letters follow the order of material3's ColorScheme: a primary, s onSurfaceVariant, w error.
 */
package unnamed

import androidx.compose.material3.ColorScheme

class ThemeColors(colors: ColorScheme) {
    @JvmField val a: Long = colors.primary.value.toLong()
    /** b onPrimary (a filled button's content), q onSurface (a pen width dot; disabled buttons). */
    @JvmField val b: Long = colors.onPrimary.value.toLong()
    @JvmField val q: Long = colors.onSurface.value.toLong()
    @JvmField val r: Long = colors.surfaceVariant.value.toLong()
    @JvmField val s: Long = colors.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = colors.error.value.toLong()
    /** The error colour under the names other files read: destructive labels ("Удалить", "Покинуть") take it. */
    @JvmField val error: Long = w
    @JvmField val errorColor: Long = w
    @JvmField val accentColor: Long = w
    @JvmField val color: Long = w
    @JvmField val primary: Long = a
    @JvmField val surface: Long = colors.surface.value.toLong()
    @JvmField val onSurface: Long = colors.onSurface.value.toLong()
    @JvmField val outline: Long = colors.outline.value.toLong()
    /** The icon button colours last built from the content colour (ChartExportUtils.ActionIconButton). */
    @JvmField var cachedIconColors: IconColors? = null
}
