/*
 * A listener kept in a TransportDispatcher's listeners (DeferredAction kind 8 removes one).
 */
package unnamed;

public interface TransportListener {
}
