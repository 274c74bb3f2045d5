/*
 * An observer of a lifecycle as DeferredAction kind 1 names it: a navigation entry's lifecycle
 * observer (the runtime's LifecycleObserver), removed from ScreenState.observers when its effect
 * leaves the composition.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface StateObserver extends LifecycleObserver {
}
