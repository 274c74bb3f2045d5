/*
 * The subscribing side of a listener bus, as EventBus implements it (Firebase's Subscriber role);
 * EventBus's register is its one call.
 */
package unnamed;

public interface EventSink {
}
