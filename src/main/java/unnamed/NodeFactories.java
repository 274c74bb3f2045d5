/*
 * The factory of layout nodes that node-emitting code hands to composer.createNode
 * (ComposeUiNode.Constructor): layoutNode.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    public static final Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = layoutNode;
    public static final Function0<ComposeUiNode> constructor = layoutNode;

    private NodeFactories() {
    }
}
