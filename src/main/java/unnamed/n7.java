/*
 * Suspend lambdas of the copied library code, picked by kind, launched in a scope (a Function2 of
 * scope and continuation). Kind 0 (BoardActionRunner case 0, the text-input session): while the
 * session runs, each emission of the adapter's stylus handwriting trigger starts stylus
 * handwriting through the view's input method manager. Other kinds are not written yet.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class n7 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    /** 0 before the collection starts, 1 while it runs. */
    private int label;

    public n7(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new n7(first, second, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((n7) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    MutableSharedFlow<Object> trigger = ((r7) first).stylusHandwritingTrigger;
                    if (trigger == null) {
                        return Unit.INSTANCE;
                    }
                    c21 inputMethodManager = (c21) second;
                    label = 1;
                    FlowCollector<Object> startHandwriting = (value, continuation) -> {
                        inputMethodManager.startStylusHandwriting();
                        return Unit.INSTANCE;
                    };
                    Object collected = trigger.collect(startHandwriting, this);
                    if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collected;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
