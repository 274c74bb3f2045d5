/*
 * Stand-in for Compose foundation's bring-into-view node, read only by the copied library code in
 * DispatchTask kind 10: the node's coordinates, and localRect = the rect the provider gives (null
 * when it gives none).
 */
package unnamed;

public class BringIntoView {
    public NodeCoordinates coordinates;

    public static Bounds localRect(BringIntoView modifier, LayoutNodeState node, ResultCallback provider) {
        Object rect = provider.invoke();
        return rect instanceof Bounds ? (Bounds) rect : null;
    }
}
