/*
 * Shared values under a shrunk name: a caches the "Filled.StopCircle" icon that SlotContent kind 5
 * builds on first use.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class kj2 {
    public static ImageVector a;

    private kj2() {
    }

    /** A new snapshot state holding value (mutableStateOf, made inside a remember). */
    public static StateHolder h(Object value) {
        return StateFactory.create(value);
    }
}
