/*
 * Another participant's cursor on the board (cursor:move): the name shown next to it, its world
 * position and when it last arrived (System.currentTimeMillis()). WhiteboardState.pendingRequests
 * keeps the latest one per user id; PageBackgroundDrawer draws them when user markers are on.
 */
package unnamed;

public final class RemoteCursor {
    public final String label;
    public final float x;
    public final float y;
    public final long receivedAt;

    public RemoteCursor(String label, float x, float y, long receivedAt) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.receivedAt = receivedAt;
    }
}
