/*
 * The subscriber half of a FlowCollector (DispatchFunction kind 2): the holder it forwards to and
 * its kind byte (2 there).
 */
package unnamed;

public final class Subscriber {
    public final FlowHolder holder;
    public final byte kind;

    public Subscriber(FlowHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
