/*
 * A circle or ellipse element: the oval inscribed in bounds, the element's box in its own space.
 */
package unnamed;

import android.graphics.RectF;

public final class OvalShape extends Shape {
    public final RectF bounds;

    public OvalShape(RectF bounds) {
        this.bounds = bounds;
    }
}
