/*
 * What the menu placement of MathFunction's default kind reads: the anchor's bounds, the window
 * size (packed width/height), the menu size (packed, width in the high half) and the layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class Params {
    public final Surface surface;
    public final long bounds;
    public final long offset;
    public final LayoutDirection direction;

    public Params(Surface surface, long bounds, long offset, LayoutDirection direction) {
        this.surface = surface;
        this.bounds = bounds;
        this.offset = offset;
        this.direction = direction;
    }
}
