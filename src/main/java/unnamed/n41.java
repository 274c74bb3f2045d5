/*
 * Icons under a shrunk name: y is the icon of "Очистить" that clears the board search (material's
 * Filled.Clear).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class n41 {
    private n41() {
    }

    public static ImageVector y() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    /** A close button's content: the clear icon "Закрыть" (ScreenContent kind 25). */
    public static final ComposableLambda d = new ComposableLambda(-1022712473, false, new ScreenContent((byte) 25));
}
