/*
 * Snapshot-versioned record holding one float. create copies the value into a new record for
 * another snapshot id, and assign copies it from another FloatAttribute record.
 */
package unnamed;

public final class FloatAttribute extends ValueRecord {
   public float value;

   public FloatAttribute(float value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assign(ValueRecord record) {
      record.getClass();
      this.value = ((FloatAttribute)record).value;
   }

   @Override
   public final ValueRecord create(long snapshotId) {
      return new FloatAttribute(this.value, snapshotId);
   }
}
