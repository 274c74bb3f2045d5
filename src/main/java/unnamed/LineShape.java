/*
 * An element the board can't draw: DrawingUtils.drawNode outlines its bounds with a dashed grey
 * line in its place.
 */
package unnamed;

import android.graphics.RectF;

public final class LineShape extends Shape {
    public final RectF bounds;

    public LineShape(RectF bounds) {
        this.bounds = bounds;
    }
}
