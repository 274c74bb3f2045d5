/*
 * The composition local through which composables read the app's theme (an AppState).
 * AppTheme provides it; its default is the light theme.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AppStateKey {
    public static final ProvidableCompositionLocal<AppState> a =
            CompositionLocalKt.staticCompositionLocalOf(AppTheme::lightState);
    /** The same local under the names other files read. */
    public static final ProvidableCompositionLocal<AppState> KEY = a;
    public static final ProvidableCompositionLocal<AppState> instance = a;
    public static final ProvidableCompositionLocal<AppState> LOCAL = a;
    public static final ProvidableCompositionLocal<AppState> key = a;

    private AppStateKey() {
    }
}
