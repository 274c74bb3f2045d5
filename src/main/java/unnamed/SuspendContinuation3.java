/*
 * Holds resume state for AppNav.perform: on resume it stores the incoming value, sets the sign bit
 * of label and calls perform again, passing itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public final AppNav owner;
    public AppNav result;
    public Object resultValue;

    public SuspendContinuation3(AppNav appNav, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appNav;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
