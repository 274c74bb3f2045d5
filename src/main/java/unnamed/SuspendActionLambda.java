/*
 * One-argument suspend action on an ActionController, with the behaviour chosen by $id. invoke
 * builds a fresh instance for the given continuation and runs its body at once with Unit.
 * invokeSuspend first rethrows a failed incoming result and then performs the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendActionLambda extends SuspendLambda implements Function {
    public final byte $id;
    public final ActionController this$0;

    public SuspendActionLambda(final ActionController actionController, final Continuation continuation, final byte b) {
        super(1, continuation);
        this.$id = b;
        this.this$0 = actionController;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final byte $id = this.$id;
        final ActionController actionController = this.this$0;
        final Continuation continuation = (Continuation)o;
        // Ids 0 to 2 are copied as they are, and any other id becomes 3, which still reaches the
        // default action; the value returned by invokeSuspend is discarded and Unit is returned.
        switch ($id) {
            default: {
                new SuspendActionLambda(actionController, continuation, (byte)3).invokeSuspend(a);
                return a;
            }
            case 2: {
                new SuspendActionLambda(actionController, continuation, (byte)2).invokeSuspend(a);
                return a;
            }
            case 1: {
                new SuspendActionLambda(actionController, continuation, (byte)1).invokeSuspend(a);
                return a;
            }
            case 0: {
                new SuspendActionLambda(actionController, continuation, (byte)0).invokeSuspend(a);
                return a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit a = Unit.INSTANCE;
        final byte $id = this.$id;
        final ActionController actionController = this.this$0;
        // Id 0 disables the controller, 1 refreshes it, 2 updates it with its current enabled
        // flag, and any other id resets it.
        switch ($id) {
            default: {
                Preconditions.throwOnFailure(o);
                actionController.reset();
                return a;
            }
            case 2: {
                Preconditions.throwOnFailure(o);
                actionController.update(actionController.enabled);
                return a;
            }
            case 1: {
                Preconditions.throwOnFailure(o);
                actionController.refresh();
               return a;
            }
            case 0: {
                Preconditions.throwOnFailure(o);
                actionController.enabled = false;
               return a;
            }
        }
    }
}
