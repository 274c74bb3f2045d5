/*
 * The layout-node constructor that ComposeContentPanel's inlined boxes create their nodes with
 * (ComposeUiNode.Constructor).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

    private LayoutNodes() {
    }
}
