/*
 * The launched effect of a seekable transition state (LessonComposeUtils.rememberAnimatedState,
 * kind 23): brings the SuspendOwner's current state to its target, so the transition settles on
 * the state it was last sent to.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SeekTransitionTask extends SuspendLambda implements AnimateFn {
    public final Object animator;
    public final byte kind;

    public SeekTransitionTask(Object animator, Continuation continuation, byte kind) {
        super(2, continuation);
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SeekTransitionTask(animator, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SeekTransitionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SuspendOwner owner = (SuspendOwner) animator;
        owner.currentStateHolder.setValue(owner.targetStateHolder.getValue());
        return Unit.INSTANCE;
    }
}
