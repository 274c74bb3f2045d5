/*
 * Canvas helpers under this name: wrap gives the Android canvas behind a Compose canvas (compose's
 * nativeCanvas).
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public final class CanvasUtil {
    private CanvasUtil() {
    }

    public static android.graphics.Canvas wrap(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
