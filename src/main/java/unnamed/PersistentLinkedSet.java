/*
 * Immutable set that keeps insertion order. A persistent hash map links each element to its
 * previous and next neighbours, head and tail mark the ends, and Sentinel.NONE marks a missing
 * neighbour. Updates return new sets and leave this one unchanged. Count and contains read the
 * map, and iteration follows the links from head.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentLinkedSet extends PersistentIterator implements MapLike, Collection, SequenceHolder {

	public static final PersistentLinkedSet EMPTY;

	public final Object head;
	public final Object tail;
	public final HamtMap map;

	static {
		EMPTY = new PersistentLinkedSet(Sentinel.NONE, Sentinel.NONE, HamtMap.EMPTY);
	}

	public PersistentLinkedSet(Object head, Object tail, HamtMap map) {
		this.head = head;
		this.tail = tail;
		this.map = map;
	}

	@Override
	public final int count() {
		return this.map.entryCount;
	}

	/**
	 * Returns this unchanged when the element is absent. For example, removing B from A, B, C
	 * relinks A and C to each other while head and tail stay; removing A instead makes B the new
	 * head.
	 */
	public final PersistentLinkedSet without(Object element) {
		HamtMap map = this.map;
		HashEntry entry = (HashEntry) map.get(element);
		if (entry == null) {
			return this;
		}

		Object previous = entry.previous;
		Object next = entry.next;
		HamtNode root = map.root;
		HamtNode newRoot = root.remove(element != null ? element.hashCode() : 0, 0, element);
		// An emptied tree becomes the shared EMPTY map; otherwise the count drops by one.
		if (root != newRoot) {
			if (newRoot == null) {
				map = HamtMap.EMPTY;
			} else {
				map = new HamtMap(newRoot, map.entryCount - 1);
			}
		}

		// relink the neighbours of the removed element
		if (previous != Sentinel.NONE) {
			HashEntry previousEntry = (HashEntry) map.get(previous);
			map = map.put(previous, new HashEntry(previousEntry.previous, next));
		}

		if (next != Sentinel.NONE) {
			HashEntry nextEntry = (HashEntry) map.get(next);
			map = map.put(next, new HashEntry(previous, nextEntry.next));
		}

		Object newHead = previous != Sentinel.NONE ? this.head : next;
		Object newTail = next != Sentinel.NONE ? this.tail : previous;
		return new PersistentLinkedSet(newHead, newTail, map);
	}

	@Override
	public final boolean contains(Object element) {
		return this.map.containsKey(element);
	}

	@Override
	public final Iterator iterator() {
		return new ChainIterator(this.head, this.map);
	}
}
