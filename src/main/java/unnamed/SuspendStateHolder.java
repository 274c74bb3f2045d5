/*
 * Continuation frame for AutofillIdHolderOuter.execute. q keeps the resumed value, sets the sign
 * bit of suspendState and re-enters execute with a null first argument and this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends j70 {

    public final AutofillIdHolderOuter outer;
    public Object value;
    public int suspendState;
    public boolean started;
    public hp1 owner;

    public SuspendStateHolder(AutofillIdHolderOuter owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        int originalLabel = suspendState;
        // the sign bit marks a resumption of the suspended call
        originalLabel = originalLabel | Integer.MIN_VALUE;
        suspendState = originalLabel;
        return outer.execute(null, this);
    }

}
