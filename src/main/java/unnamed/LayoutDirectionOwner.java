/*
 * Supplies a w81 layout direction, with isCompact false unless an implementer overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionOwner extends md0 {
    LayoutDirection getLayoutDirection();
    default boolean isCompact() {
        return false;
    }
}
