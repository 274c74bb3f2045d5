/*
 * A transform origin (pivot as fractions of the width and height) packed the way
 * TransformOrigin keeps it: the x fraction's float bits high, the y fraction's low.
 */
package unnamed;

public final class PivotOffset {
    private PivotOffset() {
    }

    public static long create(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }
}
