/*
 * A modifier node (the real Modifier.Node) with the internals the copied ui code reads as
 * fields: the next node of its chain, its kind bits and those of the rest of the chain, whether
 * it is attached, the node it delegates for, and a pending-update flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class ModifierNode extends Modifier.Node {
    public ModifierNode child;
    public int kindSet;
    public int aggregateKindSet;
    public boolean isAttached;
    /** The node this one delegates for (itself unless it is a delegate). */
    public ModifierNode node = this;
    /** Set when the composition locals changed while the node was detached. */
    public boolean pendingUpdate;

    /** Called when the layout direction of the node's layout changed. */
    public void onDirectionChange() {
    }

    /** Called when the composition locals the node reads changed. */
    public void onLocalsChanged() {
    }
}
