/*
 * A pointer-input coroutine body: its scope, state and interaction sink, and the input and packed
 * position it runs with. Only CoroutineBody's kind 22 reads and starts it; the library body it
 * stands for is not part of the app, so invokeSuspend is not provided.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class PointerBody {
    public final Object scope;
    public final Object state;
    public final Object sink;
    public final Continuation completion;
    public PointerInput input;
    public long position;

    public PointerBody(Object scope, Object state, Object sink, Continuation completion) {
        this.scope = scope;
        this.state = state;
        this.sink = sink;
        this.completion = completion;
    }

    /** Returns the result or the suspension marker. */
    public Object invokeSuspend(Object value) {
        throw new UnsupportedOperationException("PointerBody");
    }
}
