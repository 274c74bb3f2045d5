/*
 * The icon composable under its shrunk name: rz0.a is material3 Icon with an ImageVector (the
 * same as Dialogs.a, see ComposeCalls.icon for the mask).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class rz0 {
    private rz0() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        Dialogs.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
