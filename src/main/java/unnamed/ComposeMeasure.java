/*
 * Static helpers the code calls under this name. consume takes a value and does nothing with it:
 * it stands where the shipped app went on into WebRTC code that this build does not have
 * (BoardEventHandler reads a call session and hands it here).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeMeasure {
    private ComposeMeasure() {
    }

    public static void consume(Object value) {
    }

    /**
     * Sets a layout node's composite key hash (the inlined Updater.set of an int: stored and
     * applied when new or while inserting), then the reconcile step (see ComposeSetter.u); the
     * composer comes twice, as the inlined code passes it.
     */
    public static void r(int hash, androidx.compose.runtime.Composer composer, Function2 setter, androidx.compose.runtime.Composer same) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.updateHash(composer);
    }

    /** The same as r, as ToolbarContent calls it. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, Function2 setter, androidx.compose.runtime.Composer same) {
        r(hash, composer, setter, same);
    }
}
