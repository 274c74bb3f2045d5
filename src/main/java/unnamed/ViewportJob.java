/*
 * The delayed viewport broadcast of LessonComposeUtils.scheduleViewportUpdate: a move within 100
 * ms of the last broadcast waits out the rest of those 100 ms (100 - elapsed), then clears
 * broadcastJob and broadcasts the view as it is then, so a burst of moves sends once at its end.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ViewportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long elapsed;
    public final WhiteboardState wb;
    /** 0 before the delay, 1 after it. */
    private int label;

    public ViewportJob(long elapsed, WhiteboardState wb, Continuation continuation) {
        super(2, continuation);
        this.elapsed = elapsed;
        this.wb = wb;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ViewportJob(elapsed, wb, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ViewportJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object delayed = DelayKt.delay(100L - elapsed, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        wb.broadcastJob = null;
        LessonComposeUtils.scheduleViewportUpdate(wb, true);
        return Unit.INSTANCE;
    }
}
