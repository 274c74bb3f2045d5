/*
 * Keeps the StagedObservers registered with it in observers; DeferredAction kind 2 unregisters
 * one when its effect leaves the composition.
 */
package unnamed;

import java.util.ArrayList;

public final class PerformanceTracker {
    public final Observers observers = new Observers();

    /** The registered observers, in registration order. */
    public static final class Observers {
        public final ArrayList<StagedObserver> list = new ArrayList<>();

        public void register(StagedObserver observer) {
            list.add(observer);
        }

        public void unregister(StagedObserver observer) {
            list.remove(observer);
        }
    }
}
