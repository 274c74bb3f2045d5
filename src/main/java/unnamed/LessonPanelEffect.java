/*
 * The loading effects of the comments screens, picked by kind. Kind 0 (LessonComposeUtils.
 * LessonPanel) reloads the board's comments and members into the BoardCommentStore and then
 * scrolls the panel's list to its top, where the comment input is. Kind 2 (CommentsDialog) loads
 * the board's comments with a store of its own and puts them, oldest first, into the dialog's
 * comments state. A failed load leaves the message in the store's error. Each launch runs a new
 * Frame, the coroutine that does the work.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LessonPanelEffect implements AnimateFn {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 0: (store, the signed-in user's id, the panel's list state). */
    public LessonPanelEffect(BoardCommentStore store, String currentUserId, LazyListState listState, Continuation continuation) {
        this.first = store;
        this.second = currentUserId;
        this.third = listState;
        this.kind = 0;
    }

    /** Kind 2: (board, the dialog's comments state). */
    public LessonPanelEffect(WhiteboardState wb, MutableState comments, Continuation continuation, byte kind) {
        this.first = wb;
        this.second = comments;
        this.third = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new Frame(this, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** One run of the effect: label 0 before loading, 1 after it, 2 after the scroll. */
    private static final class Frame extends SuspendLambda implements Function2<Object, Object, Object> {
        private final LessonPanelEffect effect;
        private BoardCommentStore store;
        private int label;

        Frame(LessonPanelEffect effect, Continuation completion) {
            super(2, completion);
            this.effect = effect;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Frame(effect, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Frame) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (effect.kind == 2) {
                WhiteboardState wb = (WhiteboardState) effect.first;
                MutableState comments = (MutableState) effect.second;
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
            BoardCommentStore commentStore = (BoardCommentStore) effect.first;
            LazyListState listState = (LazyListState) effect.third;
            if (label == 0) {
                label = 1;
                if (commentStore.reloadComments(this) == suspended) {
                    return suspended;
                }
            }
            if (label == 1) {
                label = 2;
                if (listState.scrollToItem(0, 0, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
