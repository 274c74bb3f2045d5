/*
 * A modifier node that takes part in a node traversal (ScopeCallback extends it).
 */
package unnamed;

public interface Listener {
}
