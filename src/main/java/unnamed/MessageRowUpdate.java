/*
 * Restart blocks of the comments composables, picked by kind: 10 recomposes
 * LessonComposeUtils.MessageRow(comment, board, store), 15 CommentsDialog(board, onMention,
 * onClose), each with the flags of the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageRowUpdate implements Function2<Object, Object, Object> {
    /**
     * The call's three arguments, cast back by kind: for 10 the comment, board and store; for any
     * other kind the board, mention callback and close callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final byte kind;

    public MessageRowUpdate(Object first, Object second, Object third, int flags, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first call's flags with bit 1 set, the force bit of Compose's changed flags, so the
        // restarted call runs its body instead of skipping; updateChangedFlags turns them into
        // flags fit for a fresh call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (kind == 10) {
            LessonComposeUtils.MessageRow((Comment) first, (WhiteboardState) second, (BoardCommentStore) third, composer, changed);
        } else {
            // Every kind other than 10 lands here, not only 15.
            LessonComposeUtils.CommentsDialog((WhiteboardState) first, (UnaryCallback) second, (ActionCallback) third, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
