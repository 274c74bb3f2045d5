/*
 * Stand-in for a Compose layout node's text-layout state, read only by the copied library code in
 * DispatchTask kinds 10 and 21: the shared snapshot, the last source, single-line flag and bounds,
 * the rounded bounds, whether it was placed, and the owner whose measurement is invalidated.
 */
package unnamed;

public abstract class LayoutNodeState {
    public static LayoutSnapshot snapshot = new LayoutSnapshot();

    public Object lastSource;
    public boolean lastSingleLine;
    public Bounds lastBounds;
    public Bounds roundedBounds;
    public boolean placed;
    public LayoutNodeState owner;

    public abstract void invalidateMeasurement();
}
