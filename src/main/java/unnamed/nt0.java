/*
 * Composable content with a receiver scope, under the shrunk name nt0: c(scope, composer, changed)
 * is its body, and invoke calls it, so the runtime and glue can call it as a Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface nt0 extends Function3<Object, Object, Object, Object> {
    Object c(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return c(scope, composer, changed);
    }
}
