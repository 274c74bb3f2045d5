/*
 * A navigator of the copied navigation code (Navigator): resolve navigates to a destination and
 * gives the destination navigated to, or null; getNavigator gives its state, where navigateTo
 * makes the back stack entry for a destination with its arguments (DispatchFunction2 kind 7).
 */
package unnamed;

import android.os.Bundle;

public abstract class DestinationResolver {
    public abstract NavDestination resolve(NavDestination destination);

    public abstract Entries getNavigator();

    /** The navigator's state (NavigatorState). */
    public interface Entries {
        Object navigateTo(NavDestination destination, Bundle arguments);
    }
}
