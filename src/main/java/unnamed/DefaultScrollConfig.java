/*
 * value: how a lazy list places its sticky items by default, stuck to the top (the library's
 * StickToTopPlacement).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;

public final class DefaultScrollConfig {
    public static final Object value = StickyItemsPlacement.Companion.getStickToTopPlacement();

    private DefaultScrollConfig() {
    }
}
