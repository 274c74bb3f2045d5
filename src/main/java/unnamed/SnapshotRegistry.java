/*
 * The snapshot system's global state as the copied GlobalSnapshotManager names it: its lock, the
 * global snapshot's pending changes, and applyPending, which is Compose's
 * Snapshot.sendApplyNotifications(). Only CoroutineBody's kind 14 reads it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotRegistry {
    public static final Object LOCK = new Object();
    public static final SnapshotRegistry global = new SnapshotRegistry();

    /** Null when there are no pending changes. */
    public PendingChanges pending;

    public static void applyPending() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
