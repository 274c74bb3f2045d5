/*
 * Suspension frame for Animator2.animate. Its fields keep values across a suspension, and
 * resumeStep records the result and re-enters animate with this frame.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationFrame {
    public Object value;
    public float x;
    public float y;
    public int flags;
    public AnimationOwner owner;
    public final Animator2 animator;

    public ContinuationState2(Animator2 animator, ContinuationFrame completion) {
        super(completion);
        this.animator = animator;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.value = result;
        // The sign bit marks a resumed call.
        this.flags |= 0x80000000;
        return this.animator.animate(null, 0.0f, 0.0f, this);
    }
}
