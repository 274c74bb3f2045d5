/*
 * Forwards every collected value to an event bus in a scope (kind selects how). Only
 * CoroutineBody's kind 20 builds it, to hand to FlowWrapper.collect.
 */
package unnamed;

public class ForwardingCollector {
    public final Object bus;
    public final TaskScope scope;
    public final byte kind;

    public ForwardingCollector(Object bus, TaskScope scope, byte kind) {
        this.bus = bus;
        this.scope = scope;
        this.kind = kind;
    }
}
