/*
 * Walks a ReadOnlyList forward and backward from a starting cursor, with the size fixed when the
 * iterator is built. next returns the item at the cursor and then advances, while previous moves
 * back first and then returns, so next followed by previous yields the same element. Every
 * mutating method throws UnsupportedOperationException, and reading past either end reports a
 * failure through ErrorReporter.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, Iterator
{
    /**
     * Fixed at construction; items added to or removed from the list later are not reflected in
     * hasNext.
     */
    public final int size;
    public int cursor;
    public final ReadOnlyList list;
    
    public final Object getItem(final int n) {
        return this.list.get(n);
    }
    
    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getItem(this.cursor++);
        }
        ErrorReporter.fail();
        return null;
    }
    
    @Override
    public final int nextIndex() {
        return this.cursor;
    }
    
    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.getItem(--this.cursor);
        }
        ErrorReporter.fail();
        return null;
    }
    
    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at the start.
        return this.cursor - 1;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    public ReadOnlyListIterator(final ReadOnlyList list, final int cursor) {
        final int size = list.size();
        // The cursor may equal the size: for a list of 3, positions 0 to 3 are allowed and 3
        // starts with hasNext false.
        if (cursor < 0 || cursor > size) {
            Log2.fail(ViewUtils.indexMessage(cursor, size, "index"));
            throw null;
        }
        else {
            this.size = size;
            this.cursor = cursor;
            this.list = list;
        }
    }
}
