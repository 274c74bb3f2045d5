/*
 * What a dropdown menu's vertical placement is computed from (ActionDispatcher2 kind 0): the
 * anchor's bounds, the window size and the popup's size (each size packed as width in the high and
 * height in the low 32 bits).
 */
package unnamed;

public class PlacementRequest {
    public final IntBounds anchorBounds;
    public final long windowSize;
    public final long popupSize;

    public PlacementRequest(IntBounds anchorBounds, long windowSize, long popupSize) {
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
    }
}
