/*
 * The composition local that holds the app's theme (an AppState) under its shrunk name: the same
 * local as AppStateKey.a.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class zi1 {
    public static final ProvidableCompositionLocal<AppState> a = AppStateKey.a;

    private zi1() {
    }
}
