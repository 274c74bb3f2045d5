/*
 * The app's theme: material3 colours around the accent #0D99FF (the colour of the app's
 * notifications), light or dark as the "Тема" setting says (darkTheme), and the AppState that the
 * app's composables read through AppStateKey.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

object AppTheme {
    val accent = Color(0xFF0D99FF)
    val light = lightColorScheme(primary = Color(0xFF0B7FD6), secondary = accent)
    val dark = darkColorScheme(primary = accent, secondary = accent)

    @JvmStatic
    fun lightState(): AppState = AppState(light, Typography())
}

@Composable
fun AppTheme(dark: Boolean = darkTheme(), content: @Composable () -> Unit) {
    val colors = if (dark) AppTheme.dark else AppTheme.light
    MaterialTheme(colorScheme = colors) {
        CompositionLocalProvider(AppStateKey.a provides AppState(colors, MaterialTheme.typography), content = content)
    }
}

/**
 * Whether the app is dark: the "Тема" setting's "light" or "dark", else ("system") as the system is.
 * A change of the setting recomposes the theme (SettingsProperty.changes).
 */
@Composable
fun darkTheme(): Boolean = when (Settings.theme) {
    "light" -> false
    "dark" -> true
    else -> isSystemInDarkTheme()
}
