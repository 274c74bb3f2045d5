/*
 * Where ScreenContent keeps its "Filled.KeyboardArrowUp" icon (a toolbar tool's "Выше") once it
 * has built it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class qu {
    public static ImageVector f;

    private qu() {
    }
}
