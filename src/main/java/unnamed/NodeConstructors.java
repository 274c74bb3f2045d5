/*
 * The constructor of a layout node (ComposeUiNode.Companion's) under the name ScreenLambda uses.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class NodeConstructors {
    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }
}
