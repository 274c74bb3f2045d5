/*
 * The text input service adapter as LocalToScreenHandler reads it (foundation's
 * LegacyPlatformTextInputServiceAdapter): activeNode holds the input node that is attached now,
 * or null.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class InputNode {
    public final State activeNode;

    public InputNode(State activeNode) {
        this.activeNode = activeNode;
    }
}
