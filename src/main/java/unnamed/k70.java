/*
 * Icons under a shrunk name: g caches the "Filled.Link" icon that SlotContent kind 21 builds on
 * first use; r is the delete icon (a template's "Удалить шаблон" button), v the icon of "Классы"
 * (material's Filled.Delete and Filled.Face).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    /** The text style panel's "Filled.FormatUnderlined" icon, once built. */
    public static ImageVector c_2;

    /** material3 IconButton under its shrunk name, the same as IconButtons.iconButton. */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}
