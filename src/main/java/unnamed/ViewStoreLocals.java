/*
 * The copied code's own composition local of a ViewStoreScope (ActionDispatcher2 kind 17 reads it):
 * null unless a caller provides one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class ViewStoreLocals {
    public static final LocalKey LOCAL_VIEW_STORE = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    private ViewStoreLocals() {
    }
}
