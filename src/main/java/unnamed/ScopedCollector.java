/*
 * A flow collector built from a state scope and a ScopeBridge (kind selects what it does with each
 * value). Only CoroutineBody's kind 18 builds it, to collect its flow source into; the library
 * body it stands for is not part of the app, so emit is not provided.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class ScopedCollector implements FlowCollector<Object> {
    public final StateScope stateScope;
    public final ScopeBridge bridge;
    public final byte kind;

    public ScopedCollector(StateScope stateScope, ScopeBridge bridge, byte kind) {
        this.stateScope = stateScope;
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("ScopedCollector kind " + kind);
    }
}
