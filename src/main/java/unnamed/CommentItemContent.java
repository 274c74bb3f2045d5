/*
 * One row of the comments list (MultiStepAction type 2): the thread at the row's index, its first
 * comment and then each reply as a LessonComposeUtils.MessageRow, then the thread's buttons and
 * reply input (CommentThread.actions). The rows read the list that the keys and content types
 * read, so an index names the same thread in all three.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class CommentItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List list;
    public final WhiteboardState board;
    public final BoardCommentStore store;
    public final WindowHolder registry;
    public final CoroutineScope scope;
    public final Task2 onClose;

    public CommentItemContent(List list, WhiteboardState board, BoardCommentStore store, WindowHolder registry, CoroutineScope scope, Task2 onClose) {
        this.list = list;
        this.board = board;
        this.store = store;
        this.registry = registry;
        this.scope = scope;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Pair thread = (Pair) list.get((Integer) indexArg);
        LessonComposeUtils.MessageRow((Comment) thread.getFirst(), board, store, composer, 0);
        for (Object reply : (List) thread.getSecond()) {
            composer.startMovableGroup(-1043154110, ((Comment) reply).id);
            LessonComposeUtils.MessageRow((Comment) reply, board, store, composer, 0);
            composer.endMovableGroup();
        }
        CommentThread.actions(board, store, (Comment) thread.getFirst(), registry, scope, onClose, composer, 0);
        return Unit.INSTANCE;
    }
}
