/*
 * A two-argument function under its shrunk name: kotlin's Function2, whose invoke the shrinker
 * named f. Composable bodies (composer, changed) such as SlotContent are ones; the library calls
 * invoke, which runs f.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface mt0 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
