/*
 * The base of the copied PersistentLinkedSet (kotlin's AbstractSet), whose size it gives as count.
 */
package unnamed;

import kotlin.collections.AbstractSet;

public abstract class PersistentIterator extends AbstractSet {
    public abstract int count();

    @Override
    public int getSize() {
        return count();
    }
}
