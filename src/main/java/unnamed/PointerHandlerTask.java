/*
 * Pointer input handler whose mode byte picks one gesture routine. Mode 0 detects taps and mode 1
 * detects drags, both for a WhiteboardState with a float array. Any other value runs a
 * PointerLoopBlock inside a coroutine scope. The untyped owner and data fields are cast per mode,
 * so each mode must be built with matching argument types.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerTask implements PointerInputEventHandler {

    public final byte mode;

    public final Object owner;

    public final Object data;

    public PointerHandlerTask(Object owner, Object data, byte b) {
        this.mode = b;
        this.owner = owner;
        this.data = data;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object result;
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object data = this.data;
        Object owner = this.owner;
        switch (b) {
            case 0:
                result = GestureDetectors.detectTaps(scope, null, new DispatchFunction((WhiteboardState) owner, (float[]) data, (byte) 24), continuation, 7);
                // Returns the suspension marker unchanged so the caller also suspends; any other
                // result becomes Unit.
                return result == coroutineSingletons ? result : unit;
            case 1:
                result = MoreIcons.detectDrags(scope, new GestureCallback((byte) 22), new Initializer((byte) 0), new Initializer((byte) 1), new DragHandler((WhiteboardState) owner, (float[]) data, (byte) 21), continuation);
                return result == coroutineSingletons ? result : unit;
            default:
                result = Coroutines.coroutineScope(new PointerLoopBlock(scope, (PendingResult) owner, (GestureTarget) data, null), continuation);
                return result == coroutineSingletons ? result : unit;
        }
    }
}
