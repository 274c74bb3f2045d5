/*
 * The shape (spacing) and clip (tint) a shadowed graphicsLayer of the copied library code applies
 * (DispatchFunction2 kind 23).
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public class StyleConfig {
    public Shape spacing;
    public boolean tint;
}
