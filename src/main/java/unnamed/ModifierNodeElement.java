/*
 * Compose UI's ModifierNodeElement as the copied modifier elements extend it (ElementKey,
 * FocusRequesterElement, NodeElement through ElementSpec): their create() gives and update(...)
 * takes this project's ModifierNode (a Modifier.Node), so the element is the real
 * ModifierNodeElement over ModifierNode and the library takes it as it is.
 */
package unnamed;

public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> {
}
