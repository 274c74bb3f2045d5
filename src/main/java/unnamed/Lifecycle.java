/*
 * The activity's lifecycle as the app's code reads it: a view over the real androidx Lifecycle.
 * Observers are added to and removed from the real lifecycle, and the public field state holds
 * the real current state (UriImporter variant 8 reads it before it registers a LifecycleScope).
 * StateRegistry, the activity's registry, is one of these.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class Lifecycle extends androidx.lifecycle.Lifecycle {
    /** The real lifecycle everything is passed to. */
    public final androidx.lifecycle.Lifecycle lifecycle;
    /** The real lifecycle's current state, updated on every lifecycle event. */
    public androidx.lifecycle.Lifecycle.State state;

    public Lifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.state = lifecycle.getCurrentState();
        lifecycle.addObserver((LifecycleEventObserver) (LifecycleOwner source, Event event) ->
                this.state = lifecycle.getCurrentState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
