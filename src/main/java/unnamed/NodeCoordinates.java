/*
 * Stand-in for Compose foundation's scrollable content-in-view node, read only by the copied
 * library code in DispatchTask kinds 10 and 14: its measured size, pending bring-into-view
 * requests, focus tracking and the scroll arithmetic, which the node itself supplies.
 */
package unnamed;

public abstract class NodeCoordinates {
    /** Packed size; -1 before the node is placed. */
    public long measuredSize = -1L;
    public HolderPair requests;
    public boolean trackingFocus;
    public ActionCallback focusedBounds;

    public abstract long containerSize();

    public abstract long relocationDistance(Bounds bounds, long containerSize, long offset);

    public abstract boolean fullyVisible(Bounds bounds);

    public abstract long calculateScrollDelta(LayoutConstraints constraints, long offset);

    public static boolean isFullyVisible(NodeCoordinates node, Bounds bounds, long offset, long size, int mask) {
        return node.fullyVisible(bounds);
    }
}
