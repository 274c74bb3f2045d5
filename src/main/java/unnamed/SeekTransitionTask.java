/*
 * The launched effect of a seekable transition state (LessonComposeUtils.rememberAnimatedState,
 * kind 23): brings the SuspendOwner's current state to its target, so the transition settles on
 * the state it was last sent to. It does not suspend.
 */
package unnamed;

import kotlin.Unit;

public final class SeekTransitionTask implements AnimateFn {
    public final Object animator;
    public final Object continuation;
    public final byte kind;

    public SeekTransitionTask(Object animator, Object continuation, byte kind) {
        this.animator = animator;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SuspendOwner owner = (SuspendOwner) animator;
        owner.currentStateHolder.setValue(owner.targetStateHolder.getValue());
        return Unit.INSTANCE;
    }
}
