/*
 * The icon composable under the name some files call it (IconViews.icon): material3 Icon, the
 * same as Dialogs.a (see ComposeCalls.icon for the mask).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        Dialogs.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
