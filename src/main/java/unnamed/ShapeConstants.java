/*
 * rectangle: the plain rectangle shape (RectangleShape).
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds Compose's shared rectangle shape as a static constant; the private constructor stops the
 * class from being instantiated.
 */
public final class ShapeConstants {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private ShapeConstants() {
    }
}
