/*
 * Restart block of LessonComposeUtils.LessonPanel: recomposes it with the same board, store, user
 * id, close callback and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the LessonPanel call for one recompose, keeping the arguments of the call that made it.
 */
public final class LessonPanelUpdate implements Function2<Object, Object, Object> {
    public final WhiteboardState wb;
    public final BoardCommentStore store;
    public final String currentUserId;
    public final ActionCallback onClose;
    public final int flags;
    public final byte kind;

    public LessonPanelUpdate(WhiteboardState wb, BoardCommentStore store, String currentUserId, ActionCallback onClose, int flags, byte kind) {
        this.wb = wb;
        this.store = store;
        this.currentUserId = currentUserId;
        this.onClose = onClose;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting the lowest bit before updateChangedFlags marks this call as forced, so
        // LessonPanel's own skip check (shouldExecute on changed & 1) runs its body again rather
        // than skipping to the group end; the composer's changed argument is not passed on.
        LessonComposeUtils.LessonPanel(wb, store, currentUserId, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
