/*
 * Exposes a given ArrayList through BaseMutableList, checking each index with CollectionUtil
 * before delegating; the list is stored as passed, so changes go straight to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListAdapter extends BaseMutableList {
    public final ArrayList delegate;

    public ArrayListAdapter(ArrayList delegate) {
        super(0);
        // getClass throws NullPointerException for a null delegate before it is stored.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final void add(int i, Object obj) {
        // Insertion is checked with toInsertIndex, while get, set and removeAt use toElementIndex.
        this.delegate.add(CollectionUtil.toInsertIndex(i, this), obj);
    }

    @Override
    public final Object removeAt(int i) {
        return this.delegate.remove(CollectionUtil.toElementIndex(i, this));
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int i) {
        return this.delegate.get(CollectionUtil.toElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // All iterators wrap this adapter rather than the delegate and start at 0 unless an index
        // is given.
        return new AdapterListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new AdapterListIterator(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.delegate.set(CollectionUtil.toElementIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new AdapterListIterator(this, i);
    }
}
