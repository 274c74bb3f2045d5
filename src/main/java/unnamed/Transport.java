/*
 * One transport a TransportDispatcher keeps in transports (DeferredAction kinds 9 and 10 remove
 * one).
 */
package unnamed;

public interface Transport {
}
