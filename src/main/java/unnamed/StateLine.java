/*
 * Stand-in for the list state the copied Compose code in DispatchTask kind 16 reads: store.range
 * is the flow of the visible range.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public class StateLine {
    public final Store store;

    public StateLine(Store store) {
        this.store = store;
    }

    public static final class Store {
        public final StateFlow range;

        public Store(StateFlow range) {
            this.range = range;
        }
    }
}
