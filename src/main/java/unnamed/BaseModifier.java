/*
 * The empty Modifier as ComposeContentPanel starts its boxes' modifiers from (Modifier.Companion).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private BaseModifier() {
    }
}
