/*
 * ComposeUiNode's companion under its shrunk name (c_2); the inlined layouts only check it is
 * there before they create a node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class d40 {
    public static final ComposeUiNode.Companion c_2 = ComposeUiNode.Companion;

    private d40() {
    }
}
