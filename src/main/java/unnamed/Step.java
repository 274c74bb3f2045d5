/*
 * One horizontal placement of a menu (Alignments.FIRST ...): the menu's x for the anchor bounds,
 * the window size (packed, width in the high half), the menu width and the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Step {
    int apply(Surface anchor, long windowSize, int menuWidth, LayoutDirection direction);
}
