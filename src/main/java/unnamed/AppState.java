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
    /** The colour set as other files name it. */
    public final ThemeColors colors;
    public final ThemeColors theme;
    public final ThemeColors values;
    public final ThemeColors state;
    public final ThemeColors themeValues;
    /** The text styles as other files name them. */
    public final ThemeTypography typography;

    public AppState(ColorScheme colors, Typography typography) {
        this.a = new ThemeColors(colors);
        this.b = new ThemeTypography(typography);
        this.colors = this.a;
        this.theme = this.a;
        this.values = this.a;
        this.state = this.a;
        this.themeValues = this.a;
        this.typography = this.b;
    }
}
