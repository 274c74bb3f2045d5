/*
 * Wraps a ReaderFlow as a collectable flow (kind selects how). Only CoroutineBody's kind 20 builds
 * and collects it; the library body it stands for is not part of the app, so collect is not
 * provided.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class FlowWrapper {
    public final ReaderFlow flow;
    public final byte kind;

    public FlowWrapper(ReaderFlow flow, byte kind) {
        this.flow = flow;
        this.kind = kind;
    }

    /** Returns the result or the suspension marker. */
    public Object collect(Object collector, Continuation continuation) {
        throw new UnsupportedOperationException("FlowWrapper kind " + kind);
    }
}
