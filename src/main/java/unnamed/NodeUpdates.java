/*
 * Node helpers of the copied ui code.
 */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Tells an attached node that the composition locals it reads changed. */
    public static void invalidateLocals(ModifierNode node) {
        node.onLocalsChanged();
    }
}
