/*
 * The composition local that holds the app's theme (an AppState): the same local as AppStateKey.a,
 * under the name the code reads it by (current).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal<AppState> current = AppStateKey.a;
    public static final ProvidableCompositionLocal<AppState> a = AppStateKey.a;
    public static final ProvidableCompositionLocal<AppState> THEME = AppStateKey.a;

    private ThemeLocals() {
    }
}
