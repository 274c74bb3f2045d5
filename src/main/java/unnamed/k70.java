/*
 * Icons under a shrunk name: g caches the "Filled.Link" icon that SlotContent kind 21 builds on
 * first use; r is the delete icon (a template's "Удалить шаблон" button), v the icon of "Классы"
 * (material's Filled.Delete and Filled.Face).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class k70 {
    public static ImageVector g;

    private k70() {
    }

    public static ImageVector r() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static ImageVector v() {
        return FaceKt.getFace(Icons.Filled.INSTANCE);
    }
}
