/*
 * A three-argument function as the app's code names it: kotlin's Function3. Composable content
 * with a scope is one, invoked as invoke(scope, composer, changed). Implementations override invoke
 * or onAction (ActionDispatcher3's name for it); each forwards to the other.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ActionFunction extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return onAction(first, second, third);
    }

    default Object onAction(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
