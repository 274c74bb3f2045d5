/*
 * Resume frame for SuspendOwner.handleSuspend. It keeps a pending value and the result between
 * resumptions.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object pendingValue;
    public Object result;
    public int state;

    public SuspendContinuation4(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before the frame re-enters handleSuspend with itself.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(this);
    }
}
