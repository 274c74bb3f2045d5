/*
 * Restart block of LessonComposeUtils.CommentInput: recomposes the input with the same
 * placeholder, text, callbacks and members.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentInputUpdate implements Function2<Object, Object, Object> {
    /**
     * These fields are the arguments of the call that registered this block, kept so that a
     * restart replays the input with exactly those values.
     */
    public final String placeholder;
    public final String value;
    public final UnaryCallback onValueChange;
    public final List members;
    public final ActionCallback onSend;
    public final int flags;

    public CommentInputUpdate(String placeholder, String value, UnaryCallback onValueChange, List members, ActionCallback onSend, int flags) {
        this.placeholder = placeholder;
        this.value = value;
        this.onValueChange = onValueChange;
        this.members = members;
        this.onSend = onSend;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument from the composer is ignored. Instead, the flags recorded at the
        // first call are passed again with the low bit set, after updateChangedFlags adjusts them
        // for a restart.
        LessonComposeUtils.CommentInput(placeholder, value, onValueChange, members, onSend, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
