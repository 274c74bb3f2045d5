/*
 * Hands an assignment out to the students who joined after it was given (MultiStepAction type 1,
 * the id typed into its form): POST api/homework/{id}/handout (ClassRequests.handOutHomework),
 * then the assignment is read again into homework and the form closes. busy is true while the
 * calls run; a failure's text goes to error and leaves the form open.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeworkHandOutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNav nav;
    public final String id;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState homework;
    public final MutableState open;
    public final byte kind;
    /** 0 before the hand-out, 1 while it runs, 2 while the assignment is read again. */
    private int label;

    public HomeworkHandOutJob(AppNav nav, String id, MutableState busy, MutableState error, MutableState homework, MutableState open,
            Continuation continuation, byte kind) {
        super(2, continuation);
        this.nav = nav;
        this.id = id;
        this.busy = busy;
        this.error = error;
        this.homework = homework;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new HomeworkHandOutJob(nav, id, busy, error, homework, open, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HomeworkHandOutJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                error.setValue(null);
                busy.setValue(Boolean.TRUE);
                label = 1;
                if (ClassRequests.handOutHomework(nav, id, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            if (label == 1) {
                label = 2;
                if (ClassRequests.fetchHomework(nav, id, homework, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            open.setValue(Boolean.FALSE);
        } catch (CancellationException e) {
            busy.setValue(Boolean.FALSE);
            throw e;
        } catch (Exception e) {
            error.setValue(e.getMessage());
        }
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
