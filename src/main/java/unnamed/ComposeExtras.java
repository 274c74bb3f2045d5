/*
 * composableLambda remembers composable content for a key, as the library's
 * rememberComposableLambda does; the block runs with the app's composer wrapper. withPlacement adds
 * the modifier that places a lazy list's items after the others.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static ComposableLambda composableLambda(int key, Function2 block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposeWidgets.content(block), composer, 0);
    }

    public static Modifier withPlacement(Modifier modifier, Modifier placement) {
        return modifier.then(placement);
    }
}
