/*
 * The measure policy of a copied layout node (the real MeasurePolicy).
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public interface NodePolicy extends MeasurePolicy {
}
