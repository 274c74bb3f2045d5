/*
 * The app's theme as composables read it from AppStateKey: the colour set (a) and the text styles
 * (b) of the current MaterialTheme. AppTheme provides it.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

public class AppState {
    public final ThemeColors a;
    public final ThemeTypography b;

    public AppState(ColorScheme colors, Typography typography) {
        this.a = new ThemeColors(colors);
        this.b = new ThemeTypography(typography);
    }
}
