/*
 * Shared values under a shrunk name: h caches the "Filled.Search" icon that SlotContent kind 24
 * builds on first use.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class o60 {
    public static ImageVector h;
    /** ScreenContent's "Filled.KeyboardArrowDown" icon (a toolbar tool's "Ниже"), once built. */
    public static ImageVector f;

    private o60() {
    }

    /** The text style panel's "Filled.FormatAlignCenter" icon, once built. */
    public static ImageVector e;
}
