/*
 * The per-gesture block of the board canvas's pointer input: PointerInputHandler hands a new one
 * to awaitEachGesture (MoreIcons.handleGestures), which runs it once for every gesture, and each
 * run is one call of strokeToolCoroutine (StrokeToolCoroutine.kt) in the AwaitPointerEventScope it
 * is given, with the board, the tap callbacks and the two states. A suspend lambda of the shape
 * Kotlin compiles: create() binds the scope, invokeSuspend runs the call (label 0) and completes
 * when it resumes (label 1).
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StrokeToolCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    /** Called with the already selected object when it is tapped again. */
    public final Function callback;
    /** (x, y) of a short tap with the text tool, the sticky-note tool and the comment tool. */
    public final Function2 firstHandler;
    public final Function2 secondHandler;
    public final Function2 thirdHandler;
    /** True while the canvas must not take gestures; secondState's lambda runs on such a touch. */
    public final State firstState;
    public final State secondState;
    private AwaitPointerEventScope scope;
    private int label;

    public StrokeToolCoroutine(WhiteboardState board, Function callback, Function2 firstHandler, Function2 secondHandler, Function2 thirdHandler, State firstState, State secondState, Continuation completion) {
        super(2, completion);
        this.board = board;
        this.callback = callback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StrokeToolCoroutine run = new StrokeToolCoroutine(board, callback, firstHandler, secondHandler, thirdHandler, firstState, secondState, completion);
        run.scope = (AwaitPointerEventScope) value;
        return run;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StrokeToolCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = StrokeToolCoroutineKt.strokeToolCoroutine(scope, board, (Function1) callback, firstHandler, secondHandler, thirdHandler, firstState, secondState, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
