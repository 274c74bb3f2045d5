/*
 * Continuation frame for ConsentState.animate. q records the value it is resumed with, sets the
 * sign bit of suspendState and calls animate again with this same frame so the call can continue
 * from where it stopped.
 */
package unnamed;

public final class SuspendLambdaState extends j70 {

    public final ConsentState owner;
    public Object result;
    public int suspendState;
    public float offsetX;
    public float offsetY;
    public long startTime;
    public long endTime;
    public long duration;

    public SuspendLambdaState(ConsentState owner, j70 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        int originalLabel = suspendState;
        // the sign bit marks a resumption of the suspended call
        originalLabel = originalLabel | Integer.MIN_VALUE;
        suspendState = originalLabel;
        return owner.animate(this);
    }

}
