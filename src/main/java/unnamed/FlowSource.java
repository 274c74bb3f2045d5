/*
 * A source in the copied library code made from a repository, a map and a resolver
 * (DispatchFunction kind 21); listeners are registered on it while an effect is active (kind 20,
 * taken off again by Collector2 kind 3).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlowSource {
    public final Repository repository;
    public final Map map;
    public final Resolver resolver;
    public final List listeners = new ArrayList();

    public FlowSource(Repository repository, Map map, Resolver resolver) {
        this.repository = repository;
        this.map = map;
        this.resolver = resolver;
    }
}
