/*
 * Pointer-input handler that runs the whiteboard gesture loop. Each invocation builds a fresh
 * StrokeToolCoroutine from the stored board, callback, three handlers and two states, and passes
 * it with the pointer scope to MoreIcons.handleGestures.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final WhiteboardState board;
   public final Function callback;
   public final Function2 firstHandler;
   public final Function2 secondHandler;
   public final Function2 thirdHandler;
   public final MutableState firstState;
   public final MutableState secondState;

   public PointerInputHandler(WhiteboardState board, Function callback, Function2 firstHandler, Function2 secondHandler, Function2 thirdHandler, MutableState firstState, MutableState secondState) {
      this.board = board;
      this.callback = callback;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result = MoreIcons.handleGestures(scope, new StrokeToolCoroutine(this.board, this.callback, this.firstHandler, this.secondHandler, this.thirdHandler, this.firstState, this.secondState, null), continuation);
      // The suspended marker is passed through so the coroutine machinery can resume later. Any
      // other result completes as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
