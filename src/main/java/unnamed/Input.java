/*
 * A set of snapshot ids of the copied snapshot system (the runtime's SnapshotIdSet): the snapshots
 * one snapshot does not see. EMPTY holds none.
 */
package unnamed;

public final class Input {
    public static final Input EMPTY = new Input();
}
