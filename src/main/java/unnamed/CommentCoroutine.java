/*
 * A comment change run on a coroutine scope, picked by kind: 0 deletes the comment (DispatchTask
 * kind 11, the delete button of LessonComposeUtils.MessageRow), 1 posts the text as a new thread
 * (the comment input at the top of the comments list, HeaderContent). The store reloads its
 * comments afterwards and keeps a failure's message in its error.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BoardCommentStore store;
    /** The Comment (kind 0) or the text (kind 1). */
    public final Object target;
    public final byte kind;
    /** 0 before the store's call, 1 once it has been made. */
    private int label;

    public CommentCoroutine(BoardCommentStore store, Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.store = store;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new CommentCoroutine(store, target, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CommentCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = kind == 0 ? store.deleteComment((Comment) target, this) : store.postComment((String) target, null, null, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
