/*
 * The layout node's constructor (ComposeUiNode.Companion's) under the name PageScaffoldContent
 * hands to composer.createNode (LayoutNode.X).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public static final Function0<ComposeUiNode> X = ComposeUiNode.Companion.getConstructor();

    private LayoutNode() {
    }
}
