/*
 * kotlin Function0 under its shrunk name: a callback with no arguments whose body is a() (click
 * handlers such as PasswordChangeHandler).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface xs0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
