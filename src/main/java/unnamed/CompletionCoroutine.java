/*
 * Ties a v subclass's lifecycle to a CoroutineState. Cancellation, failure and completion are all
 * passed into the state's complete. Resume and await calls are forwarded to the state unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class CompletionCoroutine extends v implements Dispatcher, ExceptionHandler {
    public final CoroutineState coroutine;

    public CompletionCoroutine(CoroutineContext coroutineContext, CoroutineState coroutineState) {
        super(coroutineContext, true);
        this.coroutine = coroutineState;
    }

    @Override
    public final void A(CancellationException cancellationException) {
        // The state is completed with the exception before it is passed to z.
        this.coroutine.complete(cancellationException, true);
        z(cancellationException);
    }

    @Override
    public final Object tryResume(Continuation continuation, Object obj) {
        return this.coroutine.tryResume(continuation, obj);
    }

    @Override
    public final void c(CancellationException cancellationException) {
        // Already completed, or already cancelling, means a repeat call does nothing.
        Object obj = L();
        boolean done = false;
        if ((obj instanceof CompletedState) || ((obj instanceof IncompleteState) && ((IncompleteState) obj).isCancelling())) {
            done = true;
        }
        if (done) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a new j51 built from C() and this object.
            cancellationException = new j51(C(), null, this);
        }
        A(cancellationException);
    }

    @Override
    public final void handleFailure(Throwable throwable, boolean handled) {
        // The failure goes to CoroutineUtils.handleUncaught with h only if the state refused it
        // and the caller did not mark it handled.
        if (!this.coroutine.complete(throwable, false) && !handled) {
            CoroutineUtils.handleUncaught(this.h, throwable);
        }
    }

    @Override
    public final void f0(Object obj) {
        // The completion value is ignored; the state is completed with a null cause.
        this.coroutine.complete(null, false);
    }

    @Override
    public final Object awaitValue(Continuation continuation) {
        return this.coroutine.awaitValue(continuation);
    }

    @Override
    public final Object resumeValue(Object obj) {
        return this.coroutine.resumeValue(obj);
    }
}
