/*
 * Rounds a float rectangle outwards to whole pixels (DispatchTask kind 21).
 */
package unnamed;

public final class RectRounding {
    private RectRounding() {
    }

    public static IntBounds roundOut(Bounds bounds) {
        return new IntBounds((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }
}
