/*
 * A bus event that carries a single ActionSource, set once at construction.
 */
package unnamed;

public final class ActionWrapper implements BusEvent {
    public final ActionSource source;

    public ActionWrapper(ActionSource actionSource) {
        this.source = actionSource;
    }
}
