/*
 * A rectangle in whole pixels as the copied library code passes it (compose's IntRect): left, top,
 * right and bottom edges. getCenter packs the centre as x in the high and y in the low 32 bits
 * (ActionDispatcher2 kind 0 reads y from it).
 */
package unnamed;

public class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public long getCenter() {
        int x = left + width() / 2;
        int y = top + height() / 2;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
