/*
 * Exposes Math.max over two Number arguments as a two-argument function, through the single shared
 * MAX instance. Both values go through intValue before they are compared.
 */
package unnamed;

public final class MaxOperator extends BaseHandler implements AnimateFn {
    public static final MaxOperator MAX = new MaxOperator(2, ItemTheme.class, "max", "max(II)I", 1);

    @Override
    public final Object apply(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
