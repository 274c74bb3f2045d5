/*
 * A vector picture element (a formula rendered to paths and text): data holds its parts in their
 * own size, which DrawingUtils.drawVectorDrawable scales onto bounds.
 */
package unnamed;

import android.graphics.RectF;

public final class VectorShape extends Shape {
    public final ScaledSamples data;
    public final RectF bounds;

    public VectorShape(ScaledSamples data, RectF bounds) {
        this.data = data;
        this.bounds = bounds;
    }
}
