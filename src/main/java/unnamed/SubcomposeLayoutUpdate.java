/*
 * Restart block of LessonComposeUtils.SubcomposeLayout: recomposes it with the same state,
 * modifier and measure block.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls invoke with a composer when the scope restarts, and the captured arguments are
 * replayed; the incoming changed value is not read, since the flags saved at the first call are
 * used instead.
 */
public final class SubcomposeLayoutUpdate implements Function2<Object, Object, Object> {
    public final SubcomposeState state;
    public final Modifier modifier;
    public final AnimateFn content;
    public final int flags;
    public final byte kind;

    public SubcomposeLayoutUpdate(SubcomposeState state, Modifier modifier, AnimateFn content, int flags, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The low bit forces the restarted call to run its body instead of skipping, and
        // updateChangedFlags adjusts the saved change bits for a restart.
        LessonComposeUtils.SubcomposeLayout(state, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
