/*
 * The global snapshot's pending (not yet applied) changes. Only CoroutineBody's kind 14 reads it,
 * through SnapshotRegistry.global.pending.
 */
package unnamed;

public interface PendingChanges {
    boolean hasChanges();
}
