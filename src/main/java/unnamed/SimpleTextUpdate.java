/*
 * Text blocks of the lesson screens, picked by kind: 20 recomposes LessonComposeUtils.SimpleText
 * with its text and flags (its restart block), 19 is the error dialog's message and 18 the comment
 * input's placeholder (plain text content).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleTextUpdate implements Function2<Object, Object, Object> {
    public final String text;
    public final int flags;
    public final byte kind;

    public SimpleTextUpdate(String text, int flags, byte kind) {
        this.text = text;
        this.flags = flags;
        this.kind = kind;
    }

    public SimpleTextUpdate(String text, byte kind) {
        this(text, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 20) {
            LessonComposeUtils.SimpleText(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
