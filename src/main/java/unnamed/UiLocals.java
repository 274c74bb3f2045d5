/*
 * Composition locals of Compose UI as the lazy list code reads them: graphicsContext,
 * inspectionMode (whether a scroll capture is in progress, when sticky items must not stick) and
 * layoutDirection.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class UiLocals {
    public static final CompositionLocal<GraphicsContext> graphicsContext = CompositionLocalsKt.getLocalGraphicsContext();
    public static final CompositionLocal<Boolean> inspectionMode = CompositionLocalsKt.getLocalScrollCaptureInProgress();
    public static final CompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    private UiLocals() {
    }
}
