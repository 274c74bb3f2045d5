/*
 * rememberUpdated: a State that always holds the latest value passed in
 * (the runtime's rememberUpdatedState).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
