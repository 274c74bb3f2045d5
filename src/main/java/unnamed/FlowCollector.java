/*
 * A source paired with the subscriber that takes its values, as DispatchFunction kind 2 (copied
 * library code) returns it.
 */
package unnamed;

public final class FlowCollector {
    public final Source source;
    public final Subscriber subscriber;

    public FlowCollector(Source source, Subscriber subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }
}
