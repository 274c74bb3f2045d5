/*
 * A semantics node as the copied autofill code handles it (compose's SemanticsNode, a final class,
 * held in semantics, its id in id): k() gives its semantics configuration, whose property map f
 * tells whether it holds a key (CanvasShapes.hasFlag).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

public final class AutofillRequest {
    public final SemanticsNode semantics;
    /** The node's semantics id (DispatchFunction kind 1 looks its settings up by it). */
    public final int id;
    /** The layout node that holds it (ComparatorWrapper kind 1 orders by its z-index and place order). */
    public final LayoutNode node;

    public AutofillRequest(SemanticsNode semantics) {
        this.semantics = semantics;
        this.id = semantics.getId();
        this.node = new LayoutNode(semantics.getLayoutNode$ui());
    }

    public AutofillConfig k() {
        return new AutofillConfig(semantics.getConfig());
    }

    /**
     * The node's children without replaced semantics (SemanticsNode's replacedChildren, which the
     * copied call asks for with default-argument mask 4), each as an AutofillRequest.
     */
    public static List<AutofillRequest> childrenOf(int mask, AutofillRequest request) {
        List<AutofillRequest> children = new ArrayList<>();
        for (SemanticsNode child : request.semantics.getReplacedChildren$ui()) {
            children.add(new AutofillRequest(child));
        }
        return children;
    }
}
