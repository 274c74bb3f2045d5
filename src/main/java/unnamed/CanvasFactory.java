/*
 * Canvas helpers: createCanvas gives the Android canvas behind a Compose canvas (nativeCanvas), so
 * DispatchFunction2's previews draw with the board's own painter (DrawingUtils).
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static Canvas createCanvas(androidx.compose.ui.graphics.Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
