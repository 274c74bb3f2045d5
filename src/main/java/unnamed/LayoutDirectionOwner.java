/*
 * Supplies a w81 layout direction, with isCompact false unless an implementer overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionOwner extends Density {
    LayoutDirection getLayoutDirection();
    default boolean isCompact() {
        return false;
    }
}
