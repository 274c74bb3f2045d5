/*
 * The density (androidx.compose.ui.unit.Density) under the name most files give it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FontFamilyResolver extends Density {
}
