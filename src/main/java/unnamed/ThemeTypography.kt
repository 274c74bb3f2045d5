/*
 * The theme's text styles under the letters the app's code reads them by; the letters follow the
 * order of material3's Typography: h titleMedium, i titleSmall, k bodyMedium, l bodySmall.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class ThemeTypography(typography: Typography) {
    @JvmField val h: TextStyle = typography.titleMedium
    /** n labelMedium (the lesson status line), o labelSmall (the AI tools' scope hint). */
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    /** labelLarge (a form's section heading, "Доска-образец"). */
    @JvmField val m: TextStyle = typography.labelLarge
    /** Under the names other files read: body (list headers) bodyMedium, titleStyle (form headings) titleSmall. */
    @JvmField val body: TextStyle = k
    @JvmField val titleStyle: TextStyle = i
    /** Under LessonComposeUtils' names: bodyStyle bodyMedium, captionStyle bodySmall. */
    @JvmField val bodyStyle: TextStyle = k
    @JvmField val captionStyle: TextStyle = l
}
