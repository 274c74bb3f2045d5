/*
 * A rect element (fabric "rect"): its box in the element's own space and its corner radii.
 * DrawingUtils.drawNode fills and strokes it as a rounded rect when a radius is positive.
 */
package unnamed;

import android.graphics.RectF;

public final class RoundRectShape extends Shape {
    public final RectF bounds;
    public final float rx;
    public final float ry;

    public RoundRectShape(RectF bounds, float rx, float ry) {
        this.bounds = bounds;
        this.rx = rx;
        this.ry = ry;
    }
}
