/*
 * The copied snapshot system's global snapshot (SnapshotKt.GLOBAL): the one in effect where no
 * snapshot was made current; observer is its read observer (null for none).
 */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    public Function observer;

    public GlobalSnapshot() {
        super(1L, Input.EMPTY);
    }

    @Override
    public Function getContext() {
        return observer;
    }
}
