/*
 * Three-argument suspend action whose body sets the owner's flag to true. invoke builds a fresh
 * instance on the given continuation and runs its body at once. It returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvokeAction extends SuspendLambda implements ActionFunction {
   public final Owner owner;

   public SuspendInvokeAction(Owner owner, Continuation continuation) {
      super(3, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object offset, Object continuation) {
      long packedOffset = ((PackedOffset)offset).value;
      SuspendInvokeAction action = new SuspendInvokeAction(this.owner, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure carried by the resumed result is rethrown before the owner is touched.
      Preconditions.throwOnFailure(result);
      this.owner.setFlag(true);
      return Unit.INSTANCE;
   }
}
