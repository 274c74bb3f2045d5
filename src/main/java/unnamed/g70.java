/*
 * Shared values under a shrunk name: c_2 caches the "Filled.Folder" icon that SlotContent kind 27
 * builds on first use.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class g70 {
    public static ImageVector c_2;

    private g70() {
    }

    /** The text style panel's "Filled.FormatItalic" icon, once built. */
    public static ImageVector d;

    /** The participants count's "Filled.Group" icon (ComposableSlideLambda kind 5), once built. */
    public static ImageVector e;
}
