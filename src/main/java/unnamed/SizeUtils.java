/*
 * Int sizes packed as width in the high and height in the low 32 bits (the GraphicsLayer copy's
 * layer size): areEqual compares two.
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
