/*
 * The layout direction of a copied layout node (UiTreeNode.direction); the real LayoutDirection
 * is an enum, so this is its own value.
 */
package unnamed;

public final class NodeDirection {
    public final boolean rtl;

    public NodeDirection(boolean rtl) {
        this.rtl = rtl;
    }
}
