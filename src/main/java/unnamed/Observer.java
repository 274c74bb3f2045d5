/*
 * An observer of the copied runtime code: told when a subscription starts and of each value
 * (EmptyObserver ignores both).
 */
package unnamed;

public interface Observer {
    void onStart(Subscription subscription);

    void onValue(Subscription subscription, Object value);
}
