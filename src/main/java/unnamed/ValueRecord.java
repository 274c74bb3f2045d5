/*
 * A snapshot state record (Compose runtime's StateRecord) as the copied FloatAttribute extends it:
 * assign and create are declared on ValueRecord and answer the runtime's assign/create.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class ValueRecord extends StateRecord {
    public ValueRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assign(ValueRecord record);

    @Override
    public abstract ValueRecord create(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        assign((ValueRecord) value);
    }

    @Override
    public ValueRecord create() {
        return create(getSnapshotId$runtime());
    }
}
