/*
 * The coroutine ScrollToIndexCallback launches for a scroll-to-index semantics action: it scrolls
 * the owner's state to index (LazyLayoutSemanticState.scrollToItem).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Works as a two-step coroutine state machine. invoke asks create for a fresh copy bound to the
 * caller's continuation and starts that copy, so the launched instance is never reused.
 * invokeSuspend starts scrollToItem while label is 0; if the scroll suspends, the coroutine
 * machinery resumes the same object later, and it finishes on the else branch.
 */
public final class ScrollToIndexTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollOwner owner;
    public final int index;
    public int label;

    public ScrollToIndexTask(ScrollOwner owner, int index, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScrollToIndexTask(owner, index, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollToIndexTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            Preconditions.throwOnFailure(result);
            // Set before the call so that a resumed run takes the else branch and does not start a
            // second scroll.
            label = 1;
            if (owner.state.scrollToItem(index, this) == suspended) {
                return suspended;
            }
        } else {
            // A scroll that failed while suspended arrives here as a failure result and is
            // rethrown.
            Preconditions.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
