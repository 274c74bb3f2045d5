/*
 * Where ScreenContent keeps its "Filled.Remove" icon (the "−" of a pen thickness) once it has
 * built it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class y70 {
    public static ImageVector e;

    private y70() {
    }
}
