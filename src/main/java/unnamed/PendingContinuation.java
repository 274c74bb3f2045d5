/*
 * A MathJax request waiting for the WebView's answer (MathJaxTask kind 2): the suspended caller's
 * continuation. getState is Incomplete until it is resumed, once, with an Outcome.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class PendingContinuation {
    private static final Incomplete ACTIVE = new Incomplete() {
    };
    public final CancellableContinuation continuation;

    public PendingContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public Object getState() {
        return continuation.isActive() ? ACTIVE : kotlin.Unit.INSTANCE;
    }

    public void resumeWith(Outcome outcome) {
        Object value = outcome.value;
        continuation.resumeWith(value instanceof Failure ? ResultKt.createFailure(((Failure) value).exception) : value);
    }
}
