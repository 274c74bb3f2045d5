/*
 * Continuation frame for TextMeasureMachine.measure. On resume it stores the result, sets label's
 * top bit and re-enters measure with only this frame carrying state.
 */
package unnamed;

public final class TextMeasureContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public TextMeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextMeasureMachine.measure(null, 0f, null, null, this);
    }
}
