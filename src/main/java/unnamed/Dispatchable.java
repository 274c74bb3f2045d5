/*
 * The publishing side of a listener bus, as EventBus implements it (Firebase's Publisher role).
 */
package unnamed;

public interface Dispatchable {
}
