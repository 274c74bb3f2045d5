/*
 * A navigation destination that owns a registry of child destinations and resolves lookups through
 * it. Deep-link lookups run the inherited match first and let the registry combine it with child
 * results. Route lookups search this graph's own matcher, then its children, and optionally its
 * ancestors. equals, hashCode and toString all read the registry's start id, start route and node
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.navigation.Navigator;

public class NavigationGraph extends NavDestination implements Iterable, KeyedIterable {
    public static final int NO_ID;
    public final NodeRegistry registry;

    static {
        NO_ID = 0;
    }

    public NavigationGraph(Navigator provider) {
        super(provider);
        // The registry is built with this graph, so reg.owner refers back to it.
        this.registry = new NodeRegistry(this);
    }

    @Override
    public final NodeMatch findNode(ContextElement deepLinkRequest) {
        NodeMatch superMatch = super.findNode(deepLinkRequest);
        NodeRegistry reg = this.registry;
        reg.getClass();
        // Passes false and the registry's owner, whereas findMatchingNode passes true and a
        // caller-supplied graph.
        return reg.resolve(superMatch, deepLinkRequest, false, reg.owner);
    }

    public final NodeMatch findMatchingNode(ContextElement deepLinkRequest, NavDestination seenGraph) {
        NodeMatch superMatch = super.findNode(deepLinkRequest);
        NodeRegistry reg = this.registry;
        return reg.resolve(superMatch, deepLinkRequest, true, seenGraph);
    }

    public final NodeMatch findNodeByRoute(String route, boolean searchParent, NavDestination lastVisited) {
        NodeRegistry reg = this.registry;
        reg.getClass();
        NodeMatch match = null;
        
        NavigationGraph graph = reg.owner;
        NodeMatch localMatch = graph.routeMatcher.matchRoute(route);
        
        // Every child is matched even after a hit, and only the first non-null child match is
        // used. Nested graphs are searched with searchParent false and this graph as lastVisited,
        // so that recursion only goes down.
        ArrayList matches = new ArrayList();
        for (Iterator it = graph.iterator(); it.hasNext();) {
            NavDestination child = (NavDestination) it.next();
            NodeMatch childMatch = !BoolUtils.isEqual(child, lastVisited)
                ? (child instanceof NavigationGraph 
                    ? ((NavigationGraph) child).findNodeByRoute(route, false, graph)
                    : child.routeMatcher.matchRoute(route))
                : null;
                
            if (childMatch != null) matches.add(childMatch);
        }
        
        NodeMatch bestMatch = (NodeMatch) CollectionUtil.firstOrNull(matches);
        NavigationGraph parent = graph.parent;
        
        // The upward search passes this graph as lastVisited, so the parent skips it while
        // scanning its children and the recursion cannot bounce between the two.
        if (parent != null && searchParent && !parent.equals(lastVisited)) {
            match = parent.findNodeByRoute(route, true, graph);
        }
        
        // Candidates are listed as local, child, parent, and the first-or-null pick over that list
        // sets this precedence.
        return (NodeMatch) CollectionUtil.firstOrNull(ListUtils.toList(
            new NodeMatch[]{localMatch, bestMatch, match}
        ));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof NavigationGraph)) return false;
        if (!super.equals(other)) return false;
        
        NodeRegistry reg = this.registry;
        int count = reg.nodes.size();
        NodeRegistry otherReg = ((NavigationGraph) other).registry;
        
        // The cheap checks run first: a differing child count or start id returns false before any
        // child is compared.
        if (count != otherReg.nodes.size() || reg.startId != otherReg.startId) return false;
        
        NodeSequence nodes = Sequences.toSequence(new MultiTypeIterator(reg.nodes, (byte) 3));
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            NavDestination node = (NavDestination) it.next();
            // Each child must equal the node the other registry stores under the same route id.
            if (!node.equals(Collections2.getNode(otherReg.nodes, node.routeMatcher.id)))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NodeRegistry reg = this.registry;
        int result = reg.startId;
        SizedList nodes = reg.nodes;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            int key = nodes.keyAt(i);
            NavDestination node = (NavDestination) nodes.valueAt(i);
            // For example, start id 1 with one entry keyed 5 whose node hash is 7 gives
            // (1*31+5)*31+7 = 1123; int overflow simply wraps.
            result = result * 31 + key;
            result = result * 31 + node.hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        NodeRegistry reg = this.registry;
        reg.getClass();
        return new NodeIterator(reg);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(super.toString());
        NodeRegistry reg = this.registry;
        String route = reg.startRoute;
        reg.getClass();
        
        NavDestination startDest = null;
        // A non-blank start route is looked up first. If that finds nothing, or there is no route,
        // the start id is tried.
        if (route != null && !StringUtil.isBlank(route)) {
            startDest = reg.findRoute(route, true);
        }
        if (startDest == null) {
            startDest = reg.findById(reg.startId);
        }
        
        builder.append(" startDestination=");
        if (startDest != null) {
            builder.append("{");
            builder.append(startDest.toString());
            builder.append("}");
        } else {
            // If no node was found, the text falls back to the raw route, then the start
            // destination name, then the start id in hex; for example, 255 gives "0xff".
            String route2 = reg.startRoute;
            if (route2 != null) {
                builder.append(route2);
            } else {
                String name = reg.startDestinationName;
                if (name != null) {
                    builder.append(name);
                } else {
                    builder.append("0x" + Integer.toHexString(reg.startId));
                }
            }
        }
        
        return builder.toString();
    }
}
