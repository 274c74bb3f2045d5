/*
 * An event whose current TransportState (null when none) is held in snapshot state; DeferredAction
 * kind 9 removes that state's transport from its dispatcher.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class TransportEvent {
    public final State state;

    public TransportEvent(State state) {
        this.state = state;
    }
}
