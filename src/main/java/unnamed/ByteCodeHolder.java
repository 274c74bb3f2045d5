/*
 * kotlin's FunctionBase (a function object with an arity) under the name the copied ByteCodeEnum
 * (kotlin's Lambda) implements: its code is the arity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ByteCodeHolder extends FunctionBase<Object> {
    int getCode();

    @Override
    default int getArity() {
        return getCode();
    }
}
