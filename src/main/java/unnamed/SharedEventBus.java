/*
 * Wraps a flow built by x21.g(1, DROP_OLDEST). emit passes COROUTINE_SUSPENDED through and
 * otherwise returns unit; tryEmit ignores the result of q.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SharedEventBus {
   public final jl2 events;

   public SharedEventBus() {
      this.events = x21.g(1, as.DROP_OLDEST);
   }

   public final Object emit(Interaction event, Continuation continuation) {
      jl2 events = this.events;
      Object result = events.j(event, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final void tryEmit(Interaction event) {
      this.events.q(event);
   }
}
