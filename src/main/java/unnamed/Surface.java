/*
 * The bounds of a menu's anchor in window pixels (a real IntRect), as MathFunction's default kind
 * and the Alignments steps read them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.IntRect;

public class Surface {
    public final IntRect rect;

    public Surface(IntRect rect) {
        this.rect = rect;
    }

    /** The centre, packed as x in the high and y in the low 32 bits. */
    public long position() {
        long x = (rect.getLeft() + rect.getRight()) / 2;
        long y = (rect.getTop() + rect.getBottom()) / 2;
        return (x << 32) | (y & 0xffffffffL);
    }

    /** The measure policy of a box with its children at alignment (BoxKt's cached one). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty box drawn by its modifier alone (a pen thickness's dot). */
    public static void render(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
