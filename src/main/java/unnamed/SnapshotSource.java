/*
 * Stands for QueueOwner's source, whose current snapshot CoroutineBody's kind 10 puts into each
 * request; only that kind calls it.
 */
package unnamed;

public interface SnapshotSource {
    Object snapshot();
}
