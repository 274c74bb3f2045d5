/*
 * What DispatchFunction kind 27 binds to a NavController for as long as its effect is active
 * (copied navigation code): controller is the one it is bound to, null when released.
 */
package unnamed;

public class NavArgs {
    public NavController controller;
}
