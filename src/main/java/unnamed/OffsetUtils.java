/*
 * Offsets packed as two floats (x in the high, y in the low 32 bits), as the GraphicsLayer copy
 * keeps them: add sums them per axis, equal compares them.
 */
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long add(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) + Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
