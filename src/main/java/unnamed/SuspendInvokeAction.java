/*
 * Three-argument suspend action whose body sets the owner's flag to true. invoke builds a fresh
 * instance on the given continuation and runs its body at once. It returns Unit without
 * suspending.
 */
package unnamed;

public final class SuspendInvokeAction extends SuspendLambda implements ActionFunction {
   public final Owner owner;

   public SuspendInvokeAction(Owner owner, Continuation continuation) {
      this.owner = owner;
      super(3, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object offset, Object continuation) {
      long packedOffset = ((PackedOffset)offset).packedValue;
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
