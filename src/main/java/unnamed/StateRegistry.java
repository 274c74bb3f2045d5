/*
 * The activity's lifecycle registry (Launcher.registry). holder.scopeRef is the slot the
 * activity's lifecycle coroutine scope lives in: MainActivity creates a LifecycleScope there once,
 * with compareAndSet, and reuses it for every auth callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class StateRegistry extends Lifecycle {
    /** Holds the scope slot in scopeRef, an AtomicReference that starts empty. */
    public final StateHolder holder;

    public StateRegistry(androidx.lifecycle.Lifecycle lifecycle) {
        super(lifecycle);
        this.holder = StateFactory.create(null);
        this.holder.scopeRef = new AtomicReference<Object>();
    }
}
