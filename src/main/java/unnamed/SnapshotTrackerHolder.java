/*
 * Snapshot switching for work done without read observation (compose's Snapshot.Companion):
 * currentSnapshot is this thread's snapshot, makeCurrent enters a non-observable child of it and
 * restoreCurrent goes back, with the read observer given back to the parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class SnapshotTrackerHolder {
    public final byte kind;

    public SnapshotTrackerHolder(byte kind) {
        this.kind = kind;
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }
}
