/*
 * A Modifier (androidx.compose.ui.Modifier) as the code names it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierChain extends Modifier {
}
