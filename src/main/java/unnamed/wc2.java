/*
 * The measure policy of a row under its shrunk name: a is RowKt.rowMeasurePolicy(arrangement,
 * alignment), the same as ColumnHelper.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class wc2 {
    private wc2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return ColumnHelper.a(arrangement, alignment, composer, changed);
    }
}
