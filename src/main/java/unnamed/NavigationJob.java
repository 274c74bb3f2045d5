/*
 * Reloads the user's class list after a form of the class screens was submitted (MultiStepAction
 * type 0, launched before the text goes to the form's handler): the form closes, busy is true while
 * GET api/classes runs (ClassRequests.fetchClasses), the list lands in classes and a failure's text
 * in error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNav nav;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState classes;
    public final MutableState open;
    public final byte kind;
    /** 0 before the reload, 1 while it runs. */
    private int label;

    public NavigationJob(AppNav nav, MutableState busy, MutableState error, MutableState classes, MutableState open, Continuation continuation,
            byte kind) {
        super(2, continuation);
        this.nav = nav;
        this.busy = busy;
        this.error = error;
        this.classes = classes;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new NavigationJob(nav, busy, error, classes, open, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NavigationJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                open.setValue(Boolean.FALSE);
                busy.setValue(Boolean.TRUE);
                label = 1;
                if (ClassRequests.fetchClasses(nav, classes, (androidx.compose.runtime.MutableState) error, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } catch (CancellationException e) {
            busy.setValue(Boolean.FALSE);
            throw e;
        }
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
