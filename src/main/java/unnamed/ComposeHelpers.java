/*
 * Compose helpers that ChartExportUtils calls with its composer: background (a colour behind a
 * shape), sideEffect and disposableEffect (the runtime's SideEffect and DisposableEffect), and
 * createCoroutineScope (a scope bound to the composition, as rememberCoroutineScope makes: a
 * ScopeHolder, cancelled when its slot leaves the composition).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ChartExportCalls.background(modifier, color, shape);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return new ScopeHolder(composer.getApplyCoroutineContext());
    }
}
