/*
 * Continuation of a suspending state machine in SuspendingWork: the saved fields carry locals
 * across a suspension, and resuming through q re-enters SuspendingWork.execute with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends j70 {
    public SuspendingWork savedWork;
    public WorkHandle savedHandle;
    public WorkStep savedStep;
    public WorkEntry savedEntry;
    public Object result;
    public int label;
    public final SuspendingWork outer;

    public SuspendingContinuation(SuspendingWork outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, so execute can tell that it is being re-entered
        // with this existing continuation.
        this.label |= Integer.MIN_VALUE;
        // The caller receives whatever execute returns: the result, or the suspension marker if it
        // suspended again.
        return SuspendingWork.execute(this.outer, null, this);
    }
}
