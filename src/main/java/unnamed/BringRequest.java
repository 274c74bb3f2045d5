/*
 * One pending bring-into-view request of the copied Compose code in DispatchTask kind 14: the
 * provider of the bounds to show and the continuation resumed once they are visible.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BringRequest {
    public final ActionCallback bounds;
    public final Continuation continuation;

    public BringRequest(ActionCallback bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
