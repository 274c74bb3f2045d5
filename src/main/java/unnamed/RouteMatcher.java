/*
 * The part of a copied NavDestination that matches routes (NavDestination.routeMatcher): the id
 * and the real NavDestination.matchRoute.
 */
package unnamed;

import androidx.navigation.NavDestination.DeepLinkMatch;

public final class RouteMatcher {
    public final NavDestination owner;
    public int id;

    public RouteMatcher(NavDestination owner) {
        this.owner = owner;
    }

    /** The match of route against the owner's route pattern, or null when it does not match. */
    public NodeMatch matchRoute(String route) {
        DeepLinkMatch match = owner.matchRoute(route);
        return match != null ? new NodeMatch(match) : null;
    }
}
