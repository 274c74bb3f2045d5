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

    /**
     * The changed flags a restart block hands back to its composable (the runtime's
     * updateChangedFlags; ComposableSlideLambda's restart kinds call it with 9).
     */
    public static int N(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
