/*
 * material3's default shapes read from the current theme: resolve gives the full-corner shape
 * (ShapeKeyTokens.CornerFull, the icon button's shape) for the given changed flags.
 */
package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class DefaultShapes {
    private DefaultShapes() {
    }

    public static Shape resolve(int changed, Composer composer) {
        return ShapesKt.getValue(ShapeKeyTokens.CornerFull, composer, changed);
    }
}
