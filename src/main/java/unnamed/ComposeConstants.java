/*
 * Shared Compose values under the names ProfileScreen reads: X is the constructor of a layout
 * node (ComposeUiNode.Companion's), handed to composer.createNode.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ComposeConstants {
    public static final Function0<ComposeUiNode> X = ComposeUiNode.Companion.getConstructor();
    /** The same constructor as ToolbarContent reads it. */
    public static final Function0<ComposeUiNode> NODE_FACTORY = X;

    private ComposeConstants() {
    }
}
