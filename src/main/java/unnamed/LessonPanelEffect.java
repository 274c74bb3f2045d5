/*
 * The loading effects of the comments screens, picked by kind. Kind 0 (LessonComposeUtils.
 * LessonPanel) reloads the board's comments and members into the BoardCommentStore and then
 * scrolls the panel's list to its top, where the comment input is. Kind 2 (CommentsDialog) loads
 * the board's comments with a store of its own and puts them, oldest first, into the dialog's
 * comments state. A failed load leaves the message in the store's error.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LessonPanelEffect extends SuspendLambda implements AnimateFn {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The store kind 2 loads with. */
    private BoardCommentStore store;
    private int label;

    /** Kind 0: (store, the signed-in user's id, the panel's list state). */
    public LessonPanelEffect(BoardCommentStore store, String currentUserId, LazyListState listState, Continuation continuation) {
        this(store, currentUserId, listState, continuation, (byte) 0);
    }

    /** Kind 2: (board, the dialog's comments state). */
    public LessonPanelEffect(WhiteboardState wb, MutableState comments, Continuation continuation, byte kind) {
        this(wb, comments, null, continuation, kind);
    }

    private LessonPanelEffect(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LessonPanelEffect(first, second, third, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LessonPanelEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (kind == 2) {
            WhiteboardState wb = (WhiteboardState) first;
            MutableState comments = (MutableState) second;
            if (label == 0) {
                store = new BoardCommentStore(wb.newApiClient(), wb.boardId);
                label = 1;
                if (store.reloadComments(this) == suspended) {
                    return suspended;
                }
            }
            comments.setValue(new ArrayList<>(store.comments));
            return Unit.INSTANCE;
        }
        BoardCommentStore commentStore = (BoardCommentStore) first;
        LazyListState listState = (LazyListState) third;
        switch (label) {
            case 0:
                label = 1;
                if (commentStore.reloadComments(this) == suspended) {
                    return suspended;
                }
                // fall through: loaded
            case 1:
                label = 2;
                if (listState.scrollToItem(0, 0, this) == suspended) {
                    return suspended;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
