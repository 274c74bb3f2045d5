/*
 * A run of text of a vector picture: drawn with its baseline at the origin of matrix, in color at
 * size.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextPart implements VectorPart {
    public final Matrix matrix;
    public final int color;
    public final float size;
    public final String text;

    public TextPart(Matrix matrix, int color, float size, String text) {
        this.matrix = matrix;
        this.color = color;
        this.size = size;
        this.text = text;
    }
}
