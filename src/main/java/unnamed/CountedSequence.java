/*
 * Wraps a SkippableIterable with a count that the constructor requires to be non-negative;
 * iteration goes through a CountedIterator over this wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements SkippableIterable, CountMarker {
	public final SkippableIterable source;
	public final int count;

	public CountedSequence(final SkippableIterable sequence, int count) {
		this.source = sequence;
		this.count = count;
		if (count < 0) {
			Checks.failWithValue(count, 46, "count must be non-negative, but was ");
			throw null;
		}
	}

	@Override
	public final SkippableIterable drop(int n) {
		// Repeated drops add up, so dropping 2 and then 3 gives one wrapper with count 5; if the
		// sum overflows to a negative value, this wrapper is nested instead.
		int i = this.count + n;
		return i < 0 ? new CountedSequence(this, n) : new CountedSequence(this.source, i);
	}

	@Override
	public final Iterator iterator() {
		return new CountedIterator(this);
	}
}
