/*
 * Icons under a shrunk name: t is the icon of "Профиль" (material's Filled.AccountCircle).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class x21 {
    private x21() {
    }

    public static ImageVector t() {
        return AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
    }
}
