/*
 * The measure policy of a box under its shrunk name: c is BoxKt.maybeCachedBoxMeasurePolicy
 * (children aligned by alignment; propagateMinConstraints).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ar {
    /** An empty Box(modifier) (a pen width dot, ComposableSlideLambda kind 11). */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    private ar() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
