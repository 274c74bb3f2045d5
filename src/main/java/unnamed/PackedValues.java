/*
 * Equality of packed two-int values (IntSize, Offset as longs), as the copied Compose code in
 * DispatchTask kind 10 compares them.
 */
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
