/*
 * Hex digits by byte (kotlin's hex formatting table): a[b] holds the two lowercase digits of the
 * byte b, the first in the upper 8 bits and the second in the lower 8, so a[0xAB] is 'a' << 8 | 'b'.
 */
package unnamed;

public final class HexTable {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int b = 0; b < 256; b++) {
            a[b] = digits.charAt(b >> 4) << 8 | digits.charAt(b & 15);
        }
    }

    private HexTable() {
    }
}
