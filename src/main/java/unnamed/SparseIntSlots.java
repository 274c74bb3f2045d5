/*
 * Ten int slots plus a flags bitmask recording which were written; setSlot sets bit index, so
 * writing index 4 sets bit 16, the bit getValueOrDefault tests.
 */
package unnamed;

public final class SparseIntSlots {
    public int flags;
    public final int[] values = new int[10];

    // Value of slot 4 if it has been set, otherwise 65535.
    public final int getValueOrDefault() {
        if ((this.flags & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }

    public final void setSlot(int index, int value) {
        // Indexes outside 0..9 change nothing.
        if (index >= 0 && index < this.values.length) {
            this.flags = (1 << index) | this.flags;
            this.values[index] = value;
        }
    }
}
