/*
 * Equality of packed colours (Color values as longs): same colour, same space.
 */
package unnamed;

public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
