/*
 * A snapshot state record (the runtime's StateRecord, through ValueRecord) as the copied
 * SnapshotState extends it: assign and create take and give this type.
 */
package unnamed;

public abstract class StateRecord extends ValueRecord {
    public StateRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assign(StateRecord record);

    @Override
    public abstract StateRecord create(long snapshotId);

    @Override
    public final void assign(ValueRecord record) {
        assign((StateRecord) record);
    }
}
