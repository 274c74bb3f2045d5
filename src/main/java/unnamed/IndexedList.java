/*
 * A read-only list over a fixed array, read by index: kotlin's AbstractList, so callers read its
 * size with getSize(). PushType.ENTRIES is one; MultiTypeIterator walks one by index.
 */
package unnamed;

import kotlin.collections.AbstractList;

public class IndexedList<E> extends AbstractList<E> {
    private final E[] items;

    public IndexedList(E[] items) {
        this.items = items;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public E get(int index) {
        return items[index];
    }
}
