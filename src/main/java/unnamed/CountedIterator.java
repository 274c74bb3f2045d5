/*
 * The iterator of a CountedSequence: the source's elements after its first count ones.
 */
package unnamed;

import java.util.Iterator;

public final class CountedIterator implements Iterator<Object> {
    public final Iterator<?> iterator;
    public int left;

    public CountedIterator(CountedSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    /**
     * Drops at most left leading elements. For example, count 3 over a two-element source leaves
     * left at 1 and hasNext false.
     */
    private void skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // Skipping here too lets next work without a prior hasNext call.
        skip();
        return iterator.next();
    }
}
