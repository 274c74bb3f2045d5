/*
 * The view configuration of a copied layout node (the real ViewConfiguration).
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

public interface NodeConfiguration extends ViewConfiguration {
}
