/*
 * Immutable value of four longs, compared field by field with LongBox.areEqual. hashCode starts
 * from valueA's hash times 31, folds in valueB and then valueC through StringFormat.combine with
 * 31, and adds valueD's hash last.
 */
package unnamed;

import unnamed.UnsignedBoxes.LongBox;

public final class ColorValues {
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;

    public ColorValues(long valueA, long valueB, long valueC, long valueD) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        // The class is final, so instanceof here is an exact type test.
        if(object != null && (object instanceof ColorValues)) {
            if((LongBox.areEqual(this.valueA, ((ColorValues)object).valueA)) && (LongBox.areEqual(this.valueB, ((ColorValues)object).valueB)) && (LongBox.areEqual(this.valueC, ((ColorValues)object).valueC)) && (LongBox.areEqual(this.valueD, ((ColorValues)object).valueD))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.valueD) + StringFormat.combine(StringFormat.combine(Long.hashCode(this.valueA) * 0x1f, 0x1f, this.valueB), 0x1f, this.valueC);
    }
}
