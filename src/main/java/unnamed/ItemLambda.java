/*
 * The comments button's badge box pieces (ActionLambda kind 0, as BoardTopBar.commentButton): kind
 * 0 is the badge, the number of open comments of the store when there are any; kind 1 the
 * comments icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;

import kotlin.Unit;

public final class ItemLambda implements nt0 {
    public final BoardCommentStore store;
    public final byte kind;

    public ItemLambda(BoardCommentStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        ComposerCore composer = (ComposerCore) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            if (kind == 1) {
                Dialogs.a(EmailKt.getEmail(Icons.Filled.INSTANCE), Res.c("Комментарии"), null, 0L, composer, 0, 12);
            } else {
                int count = store.countComments();
                if (count > 0) {
                    ux2.b(String.valueOf(count), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
