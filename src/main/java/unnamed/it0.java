/*
 * A one-argument function under its shrunk name: kotlin's Function1, whose invoke the shrinker
 * named h (value-change callbacks such as ValueLambda and SwitchLambda).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface it0 extends Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
