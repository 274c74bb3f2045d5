/*
 * A three-argument function as the app's code names it: kotlin's Function3. Composable content
 * with a scope is one, invoked as invoke(scope, composer, changed).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ActionFunction extends Function3<Object, Object, Object, Object> {
}
