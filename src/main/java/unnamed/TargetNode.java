/*
 * The modifier node NodeElement creates and updates: target is the element's NodeTarget, active
 * whether the node is bound. kind is the byte the copied code creates it with.
 */
package unnamed;

public final class TargetNode extends ModifierNode {
    public final byte kind;
    public NodeTarget target;
    public boolean active;

    public TargetNode(byte kind) {
        this.kind = kind;
    }
}
