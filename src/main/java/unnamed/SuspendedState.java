/*
 * Resume frame holding the outcome, pending result, cursor and input between suspensions.
 * invokeSuspend records the input, sets the sign bit of state and re-enters ResourceStrings.resume
 * with three null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendedState extends ContinuationImpl {
    public OutcomeHolder outcome;
    public PendingResult pending;
    public Cursor2 cursor;
    public Object input;
    public int state;

    public SuspendedState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return ResourceStrings.resume(null, null, null, this);
    }
}
