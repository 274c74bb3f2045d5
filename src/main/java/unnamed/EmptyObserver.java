/*
 * Observer that ignores the start notification and every value it receives.
 */
package unnamed;

public final class EmptyObserver implements Observer {
    @Override
    public void onStart(Subscription subscription) {
    }

    @Override
    public void onValue(Subscription subscription, Object obj) {
    }
}
