/*
 * The layout node's constructor (ComposeUiNode.Companion's) under the name PageScaffoldContent
 * hands to composer.createNode (LayoutNode.X); an instance wraps one real node for the copied
 * autofill ordering (zIndex, order).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public static final Function0<ComposeUiNode> X = ComposeUiNode.Companion.getConstructor();

    /** The real node, when this stands for one (AutofillRequest.node); null for the holder. */
    public final androidx.compose.ui.node.LayoutNode node;

    private LayoutNode() {
        this.node = null;
    }

    public LayoutNode(androidx.compose.ui.node.LayoutNode node) {
        this.node = node;
    }

    /** The z-index the node was placed with (ComparatorWrapper kind 1 sorts by it). */
    public float zIndex() {
        return node.getMeasurePassDelegate$ui().getZIndex$ui();
    }

    /** The node's place order among its siblings (ties of equal z-index). */
    public int order() {
        return node.getPlaceOrder$ui();
    }
}
