/*
 * Suspension frame for Animator3.animate. Its fields keep values across a suspension, and
 * resumeStep records the result and re-enters animate with this frame.
 */
package unnamed;

public final class CoroutineState extends ContinuationFrame {
    public Object first;
    public Object second;
    public Object result;
    public int flags;
    public Animator3 owner;
    public Scope2 scope;
    public final Animator3 animator;

    public CoroutineState(Animator3 animator, ContinuationFrame completion) {
        super(completion);
        this.animator = animator;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.flags |= 0x80000000;
        return this.animator.animate(null, this);
    }
}
