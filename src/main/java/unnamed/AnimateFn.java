/*
 * A two-argument function (Kotlin's Function2) under the names the code calls it by: most classes
 * implement invoke(a, b) (SurfaceContent, content lambdas), BoardEventHandler implements
 * dispatch(a, b), MaxOperator apply(a, b). The defaults forward in a ring (invoke to dispatch to
 * apply to invoke), so an implementor overrides one and answers to all three. It extends the raw
 * Function2, as Kotlin's function references (BaseHandler) implement the raw Function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface AnimateFn extends Function2 {
    @Override
    default Object invoke(Object first, Object second) {
        return dispatch(first, second);
    }

    default Object dispatch(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
