/*
 * A navigation controller of the copied navigation code as DispatchFunction kind 27 binds it: while
 * the effect is active the controller holds the NavArgs bound to it (bind), and the Releaser the
 * effect returns detaches them again on dispose. The running app navigates with NavHost.
 */
package unnamed;

public class NavController {
    /** The args bound to this controller; null when none are. */
    public NavArgs args;

    public static void bind(NavController controller, NavArgs args) {
        controller.args = args;
        args.controller = controller;
    }
}
