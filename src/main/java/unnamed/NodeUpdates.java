/*
 * Node helpers of the copied ui code.
 */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets a value on the node being emitted (the library's Updater.set; ComposeContentPanel). */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Tells an attached node that the composition locals it reads changed. */
    public static void invalidateLocals(ModifierNode node) {
        node.onLocalsChanged();
    }
}
