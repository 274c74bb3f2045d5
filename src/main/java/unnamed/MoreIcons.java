/*
 * The "Ещё" icon of a menu button (material's Filled.MoreVert).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreIcons {
    private MoreIcons() {
    }

    public static ImageVector getMoreIcon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
