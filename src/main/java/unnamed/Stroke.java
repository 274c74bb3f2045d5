/*
 * Another participant's pen stroke while it is being drawn, kept in WhiteboardState.objectCache
 * under the stroke id: stroke:start creates it with width and colour, stroke:points replaces its
 * points (world coordinates), stroke:end stamps endedAt. The finished ink object (object:add with
 * the same id) removes it. PageBackgroundDrawer draws every entry on top of the board's objects.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class Stroke {
    public final float strokeWidth;
    public final int color;
    public List<PointF> points = new ArrayList<>();
    /** When stroke:end arrived (System.currentTimeMillis()), 0 while drawing. */
    public long endedAt;

    public Stroke(float strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
