/*
 * A comment change run on a coroutine scope, picked by kind: 0 deletes the comment (DispatchTask
 * kind 11, the delete button of LessonComposeUtils.MessageRow), 1 resolves the comment or reopens a
 * resolved one (a thread's button, CommentThread), 2 posts the text, as a reply when parentId is set
 * and about a board object when objectId is (the comment inputs, HeaderContent and CommentThread).
 * The store reloads its comments afterwards and keeps a failure's message in its error.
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
    /** The Comment (kinds 0 and 1) or the text (kind 2). */
    public final Object target;
    public final byte kind;
    /** Kind 2: the thread the text answers and the board object it is about, or null. */
    public String parentId;
    public String objectId;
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
        CommentCoroutine copy = new CommentCoroutine(store, target, continuation, kind);
        copy.parentId = parentId;
        copy.objectId = objectId;
        return copy;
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
            Object done = kind == 0 ? store.deleteComment((Comment) target, this)
                    : kind == 1 ? store.setResolved((Comment) target, !((Comment) target).resolved, this)
                    : store.postComment((String) target, parentId, objectId, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
