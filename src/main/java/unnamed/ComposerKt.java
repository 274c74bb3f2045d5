/*
 * ComposeUiNode's companion under the name ScreenContentLambda checks before it creates a layout
 * node (marker).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposerKt {
    public static final ComposeUiNode.Companion marker = ComposeUiNode.Companion;

    private ComposerKt() {
    }
}
