/*
 * Alignment values the code reads under this name. FIRST, SECOND, LEFT and RIGHT are a menu's
 * horizontal placements: start to the anchor's start, end to the anchor's end, against the
 * window's left edge, against the window's right edge.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class Alignments {
    /** Alignment constants under the names the settings code reads them by. */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal horizontalAlignment = START;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical verticalAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    public static final Step FIRST = (anchor, windowSize, menuWidth, direction) ->
            direction == LayoutDirection.Ltr ? anchor.rect.getLeft() : anchor.rect.getRight() - menuWidth;
    public static final Step SECOND = (anchor, windowSize, menuWidth, direction) ->
            direction == LayoutDirection.Ltr ? anchor.rect.getRight() - menuWidth : anchor.rect.getLeft();
    public static final Step LEFT = (anchor, windowSize, menuWidth, direction) -> 0;
    public static final Step RIGHT = (anchor, windowSize, menuWidth, direction) -> (int) (windowSize >> 32) - menuWidth;

    private Alignments() {
    }
}
