/*
 * The composition local that holds the app's theme (an AppState), under the name some files read
 * it by (ThemeKey.INSTANCE): the same local as AppStateKey.a.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeKey {
    public static final ProvidableCompositionLocal<AppState> INSTANCE = AppStateKey.a;
    public static final ProvidableCompositionLocal<AppState> local = AppStateKey.a;
    /** The same local as ToolbarContent reads it. */
    public static final ProvidableCompositionLocal<AppState> CURRENT = AppStateKey.a;

    private ThemeKey() {
    }
}
