/*
 * Compose's Density under its shrunk name, as the copied LayoutDirectionOwner extends it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface md0 extends Density {
}
