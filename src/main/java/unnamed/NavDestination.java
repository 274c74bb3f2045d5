/*
 * A navigation destination as the copied navigation code reads it (NavigationGraph,
 * DispatchFunction kind 26): the real NavDestination, plus the parts of its internals that code
 * reads as fields: the parent graph, the id and the route matcher (also read as descriptor). The
 * running app's destinations are the real ones navigation-compose builds.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.Navigator;

public class NavDestination extends androidx.navigation.NavDestination {
    /** Read where the copied code touched the class's companion; nothing else. */
    public static final int initMarker = 0;
    /** The graph holding this destination; null for a root graph. */
    public NavigationGraph parent;
    public int id;
    public final RouteMatcher routeMatcher;
    public final RouteMatcher descriptor;

    public NavDestination(Navigator navigator) {
        super(navigator);
        this.routeMatcher = new RouteMatcher(this);
        this.descriptor = this.routeMatcher;
    }

    /**
     * This destination's match for a deep-link request, or null. The copy's destinations have no
     * deep links of their own, so only a graph's children can match.
     */
    public NodeMatch findNode(ContextElement request) {
        return null;
    }

    /** args with this destination's default arguments added (addInDefaultArgs). */
    public Bundle withArguments(Bundle args) {
        return addInDefaultArgs(args);
    }
}
