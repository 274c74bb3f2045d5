/*
 * empty is the composer's "nothing remembered yet" value (Composer.Empty), which rememberedValue
 * returns in a new slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeMarkers {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposeMarkers() {
    }
}
