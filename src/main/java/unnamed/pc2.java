/*
 * Rounded shapes under the names the board screen uses: a the circle (pill), a(percent) corners of
 * that percentage, b(dp) corners of that radius.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class pc2 {
    public static final Shape a = RoundedCornerShapeKt.getCircleShape();

    private pc2() {
    }

    public static Shape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static Shape b(float radius) {
        return BoardBody.roundedDp(radius);
    }
}
