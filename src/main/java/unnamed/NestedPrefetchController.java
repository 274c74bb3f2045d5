/*
 * Keeps a y32 controller, the list of states, one prefetch queue slot per state, and two counters.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final y32 controller;
    public boolean isEnabled;
    public final List[] prefetchQueues;
    public final List states;
    public int prefetchedCount;
    public int pendingCount;

    public NestedPrefetchController(y32 controller, List states) {
        this.controller = controller;
        this.states = states;
        // One slot per state, each null until it is filled. Slot i pairs with states.get(i).
        this.prefetchQueues = new List[states.size()];
        if (states.isEmpty()) {
            // An empty list is reported through x11.a after the array has already been allocated
            // with length zero.
            x11.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
