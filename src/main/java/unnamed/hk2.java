/*
 * Writing a layout node's properties under the shrunk name hk2 (the same as ComposeSetter): x is
 * Updater.set, u the reconcile step after the key hash, a emits a Spacer with the modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class hk2 {
    private hk2() {
    }

    public static void x(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposeSetter.x(setter, composer, value);
    }

    public static void u(androidx.compose.runtime.Composer composer) {
        ComposeSetter.u(composer);
    }

    public static void a(androidx.compose.runtime.Composer composer, Modifier modifier) {
        ComposeSetter.a(composer, modifier);
    }
}
