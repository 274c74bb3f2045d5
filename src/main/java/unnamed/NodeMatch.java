/*
 * A destination's match for a route or deep link in the copied navigation code: the real
 * NavDestination.DeepLinkMatch.
 */
package unnamed;

import androidx.navigation.NavDestination.DeepLinkMatch;

public final class NodeMatch {
    public final DeepLinkMatch match;

    public NodeMatch(DeepLinkMatch match) {
        this.match = match;
    }
}
