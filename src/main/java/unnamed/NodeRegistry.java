/*
 * The children of a copied navigation graph (NavigationGraph.registry): the destinations by id,
 * the start destination (id, route or name) and the lookups over them.
 */
package unnamed;

public final class NodeRegistry {
    /** The graph these are the children of. */
    public final NavigationGraph owner;
    public final SizedList nodes = new SizedList();
    public int startId;
    public String startRoute;
    public String startDestinationName;

    public NodeRegistry(NavigationGraph owner) {
        this.owner = owner;
    }

    /**
     * The graph's own match, or else (when searchChildren) the first match among the children
     * other than lastVisited.
     */
    public NodeMatch resolve(NodeMatch superMatch, ContextElement request, boolean searchChildren, NavDestination lastVisited) {
        if (superMatch != null || !searchChildren) {
            return superMatch;
        }
        for (int i = 0; i < nodes.size(); i++) {
            NavDestination child = nodes.valueAt(i);
            NodeMatch match = BoolUtils.areEqual(child, lastVisited) ? null : child.findNode(request);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /** The child with this route, else (when searchParents) the parent graph's. */
    public NavDestination findRoute(String route, boolean searchParents) {
        for (int i = 0; i < nodes.size(); i++) {
            NavDestination child = nodes.valueAt(i);
            if (route.equals(child.getRoute())) {
                return child;
            }
        }
        NavigationGraph parent = owner.parent;
        return searchParents && parent != null ? parent.registry.findRoute(route, true) : null;
    }

    /** The child with this id, else the parent graph's. */
    public NavDestination findById(int id) {
        NavDestination child = nodes.get(id);
        NavigationGraph parent = owner.parent;
        return child == null && parent != null ? parent.registry.findById(id) : child;
    }
}
