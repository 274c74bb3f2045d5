/*
 * The layout node under its shrunk name: X is its constructor (ComposeUiNode.Companion's), handed
 * to composer.createNode.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class o91 {
    public static final Function0<ComposeUiNode> X = LayoutNode.X;

    private o91() {
    }
}
