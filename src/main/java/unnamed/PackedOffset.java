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
}
