/*
 * Continuation that records the value it resumes with and then calls AppNav.execute again, passing
 * itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppNav owner;

    public InvokeSuspendContinuation(AppNav appNav, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appNav;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
