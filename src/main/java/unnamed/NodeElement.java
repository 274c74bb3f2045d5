/*
 * Describes a modifier element bound to one NodeTarget. create builds a TargetNode for that
 * target, and update points an existing TargetNode at it; both leave the node active. Equality
 * compares targets by reference, and hashCode derives from the target's own hash.
 */
package unnamed;

final class NodeElement extends ElementSpec {
    public final NodeTarget node;

    public NodeElement(final NodeTarget node) {
        this.node = node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        NodeElement other;
        if (o instanceof NodeElement) {
            other = (NodeElement) o;
        } else {
            other = null;
        }
        return other != null && node == other.node;
    }

    @Override
    public final ModifierNode create() {
        final TargetNode targetNode = new TargetNode((byte) 0);
        targetNode.target = this.node;
        targetNode.active = true;
        return targetNode;
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        // The passed node must be a TargetNode, as create produces, or the cast throws.
        final TargetNode targetNode = (TargetNode) modifierNode;
        targetNode.target = this.node;
        targetNode.active = true;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode() * 31 + 1231;
    }
}
