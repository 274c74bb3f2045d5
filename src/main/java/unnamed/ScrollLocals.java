/*
 * spec: the composition local with the scroll behaviour for bringing children into view
 * (LocalBringIntoViewSpec).
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocal;

public final class ScrollLocals {
    public static final CompositionLocal<BringIntoViewSpec> spec = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();

    private ScrollLocals() {
    }
}
