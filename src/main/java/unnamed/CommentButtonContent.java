/*
 * The icon of the board top bar's comments button (kind 0): the comments icon with the number of
 * open comments of the board's BoardCommentStore as a badge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentButtonContent implements Function2<Object, Object, Object> {
    public final BoardCommentStore store;
    public final byte kind;

    public CommentButtonContent(BoardCommentStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoardTopBar.commentButton(store.countComments(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
