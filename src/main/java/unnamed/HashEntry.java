/*
 * The links of one element of the copied PersistentLinkedSet (kotlinx.collections.immutable's
 * Links): the elements before and after it, Sentinel.NONE at an end.
 */
package unnamed;

public final class HashEntry {
    public final Object previous;
    public final Object next;

    public HashEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
