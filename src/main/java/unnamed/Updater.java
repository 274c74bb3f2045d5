/*
 * Updater.set as ComposeScreenContent calls it while it emits a layout node: the value is stored
 * and applied to the node only when it is new or the node is being inserted.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
