/*
 * A one-argument function as the app's code names it: kotlin's Function1. Implementations
 * override invoke or apply (the code uses both names for the same call); each forwards to the
 * other. It is also an it0 (the shrunk name of the same Function1).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function extends Function1<Object, Object>, it0 {
    /** The same call under the shrunk name it0.h, so a Function goes where the code casts to it0. */
    @Override
    default Object h(Object value) {
        return invoke(value);
    }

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
