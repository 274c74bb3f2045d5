/*
 * Continuation for owner.handle: on resume it stores the result, sets the top bit of label while
 * keeping its lower bits, and calls handle again with two zero arguments and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimationSpecHolder owner;

    public SuspendContinuation(AnimationSpecHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handle(0L, 0L, this);
    }
}
