/*
 * Iterates the children of a copied navigation graph (NodeRegistry.nodes) in id order.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the values of registry.nodes by position: hasNext compares index with the current size,
 * and next returns the value at index, then advances it.
 */
public final class NodeIterator implements Iterator {
    public final NodeRegistry registry;
    /**
     * Position of the next value to return; starts at 0.
     */
    public int index;

    public NodeIterator(NodeRegistry registry) {
        this.registry = registry;
    }

    @Override
    public boolean hasNext() {
        return index < registry.nodes.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            // Past the end, next throws as the Iterator contract asks.
            throw new NoSuchElementException();
        }
        return registry.nodes.valueAt(index++);
    }
}
