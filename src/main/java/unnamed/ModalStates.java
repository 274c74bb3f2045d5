/*
 * The remembered list state of the comments panel (rememberLazyListState at the top); the panel's
 * loading effect scrolls it to the newest comment.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class ModalStates {
    private ModalStates() {
    }

    public static LazyListState remember(androidx.compose.runtime.Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
