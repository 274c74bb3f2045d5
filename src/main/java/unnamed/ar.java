/*
 * The measure policy of a box under its shrunk name: c is BoxKt.maybeCachedBoxMeasurePolicy
 * (children aligned by alignment; propagateMinConstraints).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ar {
    private ar() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
