/*
 * Compose's graphics Shape under the name RecomposeCall gives the dialog's shape; it is a Shape,
 * so the library takes it as it is.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface ShapeStyle extends Shape {
}
