/*
 * Treats a long as two signed ints and does arithmetic on each half separately, so overflow in one
 * half never carries into or borrows from the other. Instances only wrap the raw long; the static
 * methods work on plain longs, which lets callers avoid allocating.
 */
package unnamed;

/**
 * Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class IntPair {
    public final long packed;

    public IntPair(long v) {
        this.packed = v;
    }

    public static final boolean sameValue(long n, long n0) {
        return n == n0;
    }

    public static final long subtract(long n, long n0) {
        // Each half is subtracted as an int and wraps on its own. The low result is masked to 32
        // bits so its sign extension cannot overwrite the high half. For example, (1, 0) minus (0,
        // 1) gives (1, -1).
        return (long) ((int) (n >> 32) - (int) (n0 >> 32)) << 32
                | (int) (n & 0xffffffffL) - (int) (n0 & 0xffffffffL) & 0xffffffffL;
    }

    public static final long add(long n, long n0) {
        return (long) ((int) (n >> 32) + (int) (n0 >> 32)) << 32
                | (int) (n & 0xffffffffL) + (int) (n0 & 0xffffffffL) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair that = (IntPair) o;
        return this.packed == that.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    public static String toPairString(long packed) {
        // Both halves print as signed ints, so a low half of all ones shows as -1.
        return StringFormat.join("(", (int) (packed >> 32), ", ", (int) (packed & 0xffffffffL), ")");
    }

    @Override
    public final String toString() {
        return toPairString(this.packed);
    }
}
