/*
 * A text element (fabric "text", "i-text", "textbox"): its text laid out from the top-left of
 * bounds, drawn in the element's fill colour over the spec's background colour, if any.
 */
package unnamed;

import android.graphics.RectF;

public final class TextFillShape extends Shape {
    public final RectF bounds;
    public final TextSpec text;

    public TextFillShape(RectF bounds, TextSpec text) {
        this.bounds = bounds;
        this.text = text;
    }
}
