/*
 * A semantics node as the copied autofill code handles it (compose's SemanticsNode, a final class,
 * held in semantics, its id in id): k() gives its semantics configuration, whose property map f
 * tells whether it holds a key (CanvasShapes.hasFlag).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

public final class AutofillRequest {
    public final SemanticsNode semantics;
    /** The node's semantics id (DispatchFunction kind 1 looks its settings up by it). */
    public final int id;

    public AutofillRequest(SemanticsNode semantics) {
        this.semantics = semantics;
        this.id = semantics.getId();
    }

    public AutofillConfig k() {
        return new AutofillConfig(semantics.getConfig());
    }
}
