/*
 * Where the text style panel keeps its "AutoMirrored.Filled.FormatAlignRight" icon (f) once it has
 * built it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class u60 {
    public static ImageVector f;

    private u60() {
    }
}
