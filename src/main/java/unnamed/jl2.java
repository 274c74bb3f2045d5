/*
 * kotlinx's MutableSharedFlow under its shrunk name, as SharedEventBus uses it: j is emit (suspends
 * while the buffer is full) and q is tryEmit. It holds the real shared flow (x21.g builds one),
 * which collectors collect; Java cannot implement the SharedFlow interface itself (its two collect
 * methods clash), so the flow is held, not extended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class jl2 {
    /** The real flow every call goes to. */
    public final MutableSharedFlow<Object> flow;

    public jl2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    /** emit. */
    public Object j(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    /** tryEmit. */
    public boolean q(Object value) {
        return flow.tryEmit(value);
    }
}
