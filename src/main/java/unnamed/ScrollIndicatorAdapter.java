/*
 * The lazy list state that a scroll position bar belongs to (GraphicsHelpers.scrollIndicator).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollIndicatorAdapter {
    public final LazyListState state;

    public ScrollIndicatorAdapter(LazyListState state) {
        this.state = state;
    }
}
