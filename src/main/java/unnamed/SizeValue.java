/*
 * Float sizes packed as width and height float bits (compose's Size); 9205357640488583168L is the
 * unspecified size. areEqual compares two packed sizes (the GraphicsLayer copy's outline size).
 */
package unnamed;

public final class SizeValue {
    private SizeValue() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
