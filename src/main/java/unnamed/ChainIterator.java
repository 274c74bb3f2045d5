/*
 * Iterates the copied PersistentLinkedSet in insertion order: from the head element it follows
 * each element's next link in the map until Sentinel.NONE (kotlinx.collections.immutable's
 * PersistentOrderedSetIterator).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainIterator implements Iterator {
    public Object nextElement;
    public final HamtMap map;

    public ChainIterator(Object head, HamtMap map) {
        this.nextElement = head;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return nextElement != Sentinel.NONE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = nextElement;
        nextElement = ((HashEntry) map.get(element)).next;
        return element;
    }
}
