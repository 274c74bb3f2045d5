/*
 * A group element: its children are ShapeHitTester nodes, placed in the group's own space.
 */
package unnamed;

import java.util.List;

public final class GroupElement extends Shape {
    public final List<ShapeHitTester> children;

    public GroupElement(List<ShapeHitTester> children) {
        this.children = children;
    }
}
