/*
 * A one-argument callback whose body is h (kotlin's Function1): the copied text-input code hands
 * the new input method request to it before the session starts (BoardActionRunner case 0).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface t2 extends Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
