/*
 * An action on a lazy list state. Kind 1 keeps the list at its current first item and offset on
 * the next measure (as after a change of the scroll configuration).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListStateAction implements Function0<Unit> {
    public final LazyListState state;
    public final byte kind;

    public ListStateAction(LazyListState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.requestScrollToItem(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset());
        return Unit.INSTANCE;
    }
}
