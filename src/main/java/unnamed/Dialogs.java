/*
 * The icon composable as the app's code calls it: material3 Icon with an ImageVector (see
 * ComposeCalls.icon for the mask).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Dialogs {
    private Dialogs() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        ComposeCalls.icon(icon, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** The same Icon as BoardActionRenderer calls it. */
    public static void iconItem(ImageVector icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
