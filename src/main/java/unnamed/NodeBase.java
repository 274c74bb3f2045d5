/*
 * A modifier node of the copied UI code (ListenerStub is one that adds no semantics).
 */
package unnamed;

public abstract class NodeBase extends ModifierNode {
}
