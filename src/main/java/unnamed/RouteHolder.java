/*
 * A node of copied library code whose state MathFunction kinds 0 and 1 update once it is attached:
 * its state, its host (with a primary and a fallback) and an action waiting to be handed to the
 * state.
 */
package unnamed;

public class RouteHolder {
    public RouteState state;
    public RouteHost host;
    public PendingAction pendingAction;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
