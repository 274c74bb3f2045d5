/*
 * The copied NavController as ArithmeticPredicate kind 15 saves it: its state and whether a deep
 * link was handled.
 */
package unnamed;

public final class NavControllerState {
    public final NavRegistry registry;
    public boolean deepLinkHandled;

    public NavControllerState(NavRegistry registry) {
        this.registry = registry;
    }
}
