/*
 * A compiled suspend function's continuation frame (R8's name for kotlin's ContinuationImpl) as
 * the copied code extends it: q(result) is invokeSuspend under its R8 letter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class j70 extends ContinuationImpl {
    public j70(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
