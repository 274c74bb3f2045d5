/*
 * A laser trail on the board: the points with the time each was drawn, keyed in
 * WhiteboardState.strokePoints by user ("u:<userId>" for others, selfKey for the local user).
 * A laser trail is the laser pointer: only its points younger than 900 ms are shown and older
 * ones are dropped as new ones arrive. Any other trail is disappearing ink: it stays whole and
 * fades out as a unit once updatedAt is 2.5 s old. name labels the trail's cursor.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.Pair;

public final class StrokeTrail {
    /** The laser's red. */
    public static final int COLOR = 0xFFFF3B30;

    public String name;
    public final boolean laser;
    public final int color = COLOR;
    /** Board points with the time in ms at which each was drawn, oldest first. */
    public final ArrayList<Pair<PointF, Long>> points = new ArrayList<>();
    /** When the last points were added. */
    public long updatedAt;

    public StrokeTrail(String name, boolean laser) {
        this.name = name;
        this.laser = laser;
    }
}
