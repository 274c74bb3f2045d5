/*
 * Restart block of LessonComposeUtils.StatusChip: recomposes the chip with the same content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the status chip: the Compose runtime calls invoke with a composer to run
 * StatusChip again for the same content when the chip's scope recomposes.
 */
public final class StatusChipUpdate implements Function2<Object, Object, Object> {
    public final ComposableLambda content;
    /**
     * The changed flags from the chip's first call, reused on every restart.
     */
    public final int flags;
    public final byte kind;

    public StatusChipUpdate(ComposableLambda content, int flags, byte kind) {
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the saved flags, then passes them through updateChangedFlags
        // before calling StatusChip again.
        LessonComposeUtils.StatusChip(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
