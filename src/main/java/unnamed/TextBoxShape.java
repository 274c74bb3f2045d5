/*
 * A sticky note: a rounded box (radius) filled with the note's paper colour, and its text laid out
 * inside, padding in from the box's top-left corner and clipped to the box.
 */
package unnamed;

import android.graphics.RectF;

public final class TextBoxShape extends Shape {
    public final RectF bounds;
    public final TextSpec text;
    public final float radius;
    public final float padding;

    public TextBoxShape(RectF bounds, TextSpec text, float radius, float padding) {
        this.bounds = bounds;
        this.text = text;
        this.radius = radius;
        this.padding = padding;
    }
}
