/*
 * The state a TransportEvent is in: the transport it is about.
 */
package unnamed;

public final class TransportState {
    public final Transport transport;

    public TransportState(Transport transport) {
        this.transport = transport;
    }
}
