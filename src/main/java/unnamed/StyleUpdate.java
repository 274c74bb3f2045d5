/*
 * The layer properties a graphicsLayer of the copied library code applies (DispatchFunction2 kind
 * 25 copies them into a StyleBuilder): scale x and y (width, height), alpha (radius), translation
 * (rotation), camera distance, transform origin (pivot, packed), shape (spacing), clip (tint), the
 * ambient and spot shadow colours (elevation, color), the compositing strategy (blendMode) and the
 * render effect (shape).
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public class StyleUpdate {
    public float width;
    public float height;
    public float radius;
    public float rotation;
    public float distance;
    public long pivot;
    public Shape spacing;
    public boolean tint;
    public long elevation;
    public long color;
    public byte blendMode;
    public ShapeType shape;
}
