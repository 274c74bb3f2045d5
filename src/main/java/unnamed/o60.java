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

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) with the
     * others at their defaults (the board versions list, LessonsScreen kind 5); content is the
     * list builder, a one-argument lambda over the LazyListScope.
     */
    public static void e(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, Object userScrollEnabled,
            Object overscrollEffect, it0 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.lazyColumnIn(modifier, (kotlin.jvm.functions.Function1) content, composer, 0);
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
