/*
 * A size or offset of two ints packed in a long (IntSize, IntOffset) as the copied library code
 * hands it boxed to a callback: value holds the first int in the high 32 bits and the second in
 * the low 32 bits.
 */
package unnamed;

public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }

    /** Whether two packed values are the same (the copied Shadow compares its packed Offset). */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** A packed Offset (x's float bits high, y's low) as Compose prints it: "Offset(x, y)", one decimal. */
    public static String describe(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }
}
