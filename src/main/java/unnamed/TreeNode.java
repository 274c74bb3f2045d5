/*
 * A layout node of the copied UI tree code as ActionDispatcher2 kinds 13 and 19-25 use it: it has
 * an owner while it is in a tree; the requests and invalidations mark which pass it needs next
 * (measure, layout, draw) and requestUpdate marks it for its owner's next update. reportError
 * rethrows an error raised while updating the node.
 */
package unnamed;

public class TreeNode {
    /** The tree this node is in; null while it is not in one. */
    public Object owner;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean drawPending;
    public boolean updatePending;

    public boolean hasOwner() {
        return owner != null;
    }

    /** requestRemeasure with the defaults of the mask (7: not forced, scheduled, invalidating). */
    public static void requestRemeasure(TreeNode node, boolean forceRequest, int mask) {
        node.measurePending = true;
        node.layoutPending = true;
    }

    /** requestRelayout with the defaults of the mask (7). */
    public static void requestRelayout(TreeNode node, boolean forceRequest, int mask) {
        node.layoutPending = true;
    }

    public void invalidateDraw() {
        this.drawPending = true;
    }

    public void invalidateMeasure(boolean forceRequest) {
        this.measurePending = true;
    }

    public void invalidatePlacement(boolean forceRequest) {
        this.layoutPending = true;
    }

    public void requestUpdate() {
        this.updatePending = true;
    }

    public void reportError(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new IllegalStateException(error);
    }
}
