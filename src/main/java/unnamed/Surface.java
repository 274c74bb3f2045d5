/*
 * The bounds of a menu's anchor in window pixels (a real IntRect), as MathFunction's default kind
 * and the Alignments steps read them.
 */
package unnamed;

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
}
