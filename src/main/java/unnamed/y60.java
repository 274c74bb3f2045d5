/*
 * Where the text style panel keeps its "Filled.FormatBold" icon (a) once it has built it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class y60 {
    public static ImageVector a;

    private y60() {
    }
}
