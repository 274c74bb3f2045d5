/*
 * ComposeUiNode's companion under the names ScreenLambda and PageScaffoldContent check before they
 * create a layout node (INSTANCE, companion).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeHolder {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = INSTANCE;

    private UiNodeHolder() {
    }
}
