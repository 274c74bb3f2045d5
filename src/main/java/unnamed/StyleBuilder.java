/*
 * The receiver of a graphicsLayer block in the copied library code (the library's
 * ReusableGraphicsLayerScope): each setter stores its property and marks it changed in dirtyFlags;
 * camera distance (0x800), compositing strategy (0x80000) and render effect (0x100000) are written
 * directly by DispatchFunction2 kind 25. metrics is the density the layer is drawn with.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public class StyleBuilder {
    public float width = 1.0f;
    public float height = 1.0f;
    public float radius = 1.0f;
    public float scale;
    public float rotation;
    public float distance = 8.0f;
    public long pivot;
    public Shape spacing;
    public boolean tint;
    public long elevation;
    public long color;
    public byte blendMode;
    public ShapeType shapeValue;
    public int dirtyFlags;
    public Metrics metrics;

    public void setWidth(float value) {
        if (width != value) {
            dirtyFlags |= 0x1;
            width = value;
        }
    }

    public void setHeight(float value) {
        if (height != value) {
            dirtyFlags |= 0x2;
            height = value;
        }
    }

    public void setRadius(float value) {
        if (radius != value) {
            dirtyFlags |= 0x4;
            radius = value;
        }
    }

    public void setScale(float value) {
        if (scale != value) {
            dirtyFlags |= 0x8;
            scale = value;
        }
    }

    public void setRotation(float value) {
        if (rotation != value) {
            dirtyFlags |= 0x20;
            rotation = value;
        }
    }

    public void setPivot(long value) {
        if (pivot != value) {
            dirtyFlags |= 0x1000;
            pivot = value;
        }
    }

    public void setSpacing(Shape value) {
        if (spacing != value) {
            dirtyFlags |= 0x2000;
            spacing = value;
        }
    }

    public void setTint(boolean value) {
        if (tint != value) {
            dirtyFlags |= 0x4000;
            tint = value;
        }
    }

    public void setElevation(long value) {
        if (elevation != value) {
            dirtyFlags |= 0x40;
            elevation = value;
        }
    }

    public void setColor(long value) {
        if (color != value) {
            dirtyFlags |= 0x80;
            color = value;
        }
    }

    /** The density of the layer: getScale is its pixels per dp. */
    public interface Metrics {
        float getScale();
    }
}
