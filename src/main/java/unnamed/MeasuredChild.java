/*
 * A measured child of a layout (compose's Placeable) with its size in px as fields; PlaceLambda
 * places it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class MeasuredChild {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public MeasuredChild(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
