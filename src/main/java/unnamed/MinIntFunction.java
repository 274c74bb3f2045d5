/*
 * Two-argument function object that returns the smaller of two Numbers as an Integer.
 */
package unnamed;

public final class MinIntFunction extends xt0 implements mt0 {
    /**
     * Shared instance. The super arguments record arity 2, owner gb3 and the name min with
     * signature min(II)I.
     */
    public static final MinIntFunction MIN = new MinIntFunction(2, gb3.class, "min", "min(II)I", 1);

    @Override
    public final Object f(Object o, Object o2) {
        // Both values are narrowed with intValue(), so a Long outside int range wraps before the
        // comparison.
        return Integer.valueOf(Math.min(((Number) o).intValue(), ((Number) o2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
