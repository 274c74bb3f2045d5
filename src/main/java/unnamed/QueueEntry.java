/*
 * One value in a Queue with the tag of its sender (DispatchFunction kind 25).
 */
package unnamed;

public final class QueueEntry {
    public final Object value;
    public final Tag tag;

    public QueueEntry(Object value, Tag tag) {
        this.value = value;
        this.tag = tag;
    }
}
