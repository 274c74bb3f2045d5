/*
 * Canvas helpers under the shrunk name p4 (compose's AndroidCanvas_androidKt): b gives the Android
 * canvas behind a Compose canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public final class p4 {
    private p4() {
    }

    public static android.graphics.Canvas b(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
