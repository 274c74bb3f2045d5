/*
 * TextRange helpers of the copied text code over a range packed in a long (start in the high 32
 * bits, end in the low 32 bits): e is the range's larger end (TextRange.max).
 */
package unnamed;

public final class gy2 {
    private gy2() {
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
