/*
 * A one-argument function as the app's code names it: kotlin's Function1. Implementations
 * override invoke or apply (the code uses both names for the same call); each forwards to the
 * other.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    /** The same call under the name a formula's function is evaluated by (ShapeFactory's graph). */
    default Object evaluate(Object value) {
        return invoke(value);
    }
}
