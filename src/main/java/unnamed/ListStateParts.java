/*
 * The parts of a LazyListState that its lazy list applies and that the library keeps to itself:
 * the remeasurement modifier, the modifier that waits for the first layout, the item animator's
 * modifier and the interaction source of its scrolling.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

public final class ListStateParts {
    private ListStateParts() {
    }

    public static Modifier remeasureModifier(LazyListState state) {
        return state.getRemeasurementModifier$foundation();
    }

    public static Modifier layoutModifier(LazyListState state) {
        return state.getAwaitLayoutModifier$foundation();
    }

    public static Modifier placementModifier(LazyListState state) {
        return state.getItemAnimator$foundation().getModifier();
    }

    public static MutableInteractionSource scrollSource(LazyListState state) {
        return state.getInternalInteractionSource$foundation();
    }
}
