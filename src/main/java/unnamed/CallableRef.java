/*
 * A function reference with an arity (kotlin's FunctionBase), as the copied TypedKey implements it:
 * its kind is the arity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface CallableRef extends FunctionBase<Object> {
    int getKind();

    @Override
    default int getArity() {
        return getKind();
    }
}
