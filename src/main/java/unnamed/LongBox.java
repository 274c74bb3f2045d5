/*
 * Equality of two packed longs as the copied Shadow compares its colours (Color's equals).
 */
package unnamed;

public final class LongBox {
    private LongBox() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
