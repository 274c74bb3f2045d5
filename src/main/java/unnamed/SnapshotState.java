/*
 * State record holding a value plus version and modification counters. assign copies all three
 * fields from another record while holding BoolUtils.LOCK. create makes a record for the given id
 * that carries only the value, with both counters at zero.
 */
package unnamed;

public final class SnapshotState extends StateRecord {
    public StateValue value;
    public int version;
    public int modificationCount;

    public SnapshotState(long j, StateValue obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        synchronized (BoolUtils.LOCK) {
            // A null argument throws here, before the cast.
            stateRecord.getClass();
            SnapshotState stateRecord2 = (SnapshotState)stateRecord;
            this.value = stateRecord2.value;
            this.version = stateRecord2.version;
            this.modificationCount = stateRecord2.modificationCount;
        }
    }

    @Override
    public final StateRecord create(long j) {
        return new SnapshotState(j, this.value);
    }
}
