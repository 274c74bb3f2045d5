/*
 * A two-argument function as the app's code names it: kotlin's Function2. Composable content is
 * one, invoked as invoke(composer, changed).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
