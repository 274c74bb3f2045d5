/*
 * Holds the state of a suspended CollectorBody.invoke run and re-enters invoke with the delivered
 * value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

// Continuation for CollectorBody.invoke; the sign bit of state marks a resumed call.
public final class CollectingContinuation extends j70 {
    public int state;
    public int index;
    public int count;
    public Object value;
    public Object result;
    public final CollectorBody coroutine;
    public FlowCollector collector;

    public CollectingContinuation(CollectorBody coroutine, j70 completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object q(Object o) {
        value = o;
        // Set before re-entering. invoke is called with null arguments and reads its saved
        // progress and this value from the continuation.
        state |= Integer.MIN_VALUE;
        return coroutine.invoke(null, null, this);
    }
}
