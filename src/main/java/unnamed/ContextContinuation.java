/*
 * A continuation that resumes another one but reports a given context (the context the copied
 * invokeInContext runs its block in).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation implements ContinuationHandle {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContextContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
