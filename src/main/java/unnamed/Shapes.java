/*
 * Shapes under the names the settings pages use: CIRCLE is a colour swatch's circle.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }
}
