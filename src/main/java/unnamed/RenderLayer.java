/*
 * The platform side of a GraphicsLayer copy (compose's GraphicsLayerImpl): the render node the
 * layer records into, its outline and clipping, elevation, alpha and position. record draws the
 * layer's content into it through the given block.
 */
package unnamed;

import android.graphics.Outline;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface RenderLayer {
    void setClipToOutline(boolean clipToOutline);

    float getElevation();

    float getAlpha();

    /** The outline (null for none) and the layer size, width in the high and height in the low 32 bits. */
    void setOutline(Outline outline, long size);

    void discardDisplayList();

    /** The layer's position and its size (packed as in setOutline). */
    void setPosition(int x, int y, long size);

    void record(Density density, LayoutDirection layoutDirection, GraphicsLayer layer, Function block);
}
