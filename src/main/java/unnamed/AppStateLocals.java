/*
 * The composition local of the app's theme (an AppState) under the name BoardActionRenderer reads
 * it: localAppState is AppStateKey.a.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AppStateLocals {
    public static final ProvidableCompositionLocal<AppState> localAppState = AppStateKey.a;

    private AppStateLocals() {
    }
}
