/*
 * Resumption object for SuspendingHost.runSuspending: q stores the incoming result, sets the sign
 * bit of stateLabel, and calls runSuspending again with null and this object.
 */
package unnamed;

public final class SuspendContinuation2 extends j70 {
	public final SuspendingHost host;
	public Object result;
	public int stateLabel;
	public ContinuationState parentContext;

	public SuspendContinuation2(SuspendingHost lessonItem, j70 completion) {
		super(completion);
		this.host = lessonItem;
	}

	@Override
	public final Object q(Object o) {
		this.result = o;
		this.stateLabel |= Integer.MIN_VALUE;
		return this.host.runSuspending(null, this);
	}
}
