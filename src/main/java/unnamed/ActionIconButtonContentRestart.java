/*
 * Runs ChartExportUtils.ActionIconButtonContent again with the same arguments when the runtime
 * recomposes its restart group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the seven arguments of one ChartExportUtils.Companion.ActionIconButtonContent call in
 * final fields, so every rerun of the restart group passes the same modifier, click handler,
 * shape, colors and content as the first call did.
 */
public final class ActionIconButtonContentRestart implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final Shape shape;
    public final IconColors colors;
    public final Function2 content;
    public final int changed;

    public ActionIconButtonContentRestart(Modifier modifier, Function0<Unit> onClick, boolean enabled, Shape shape, IconColors colors, Function2 content, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The invoke parameter named changed is never read. Instead, the stored flags get bit 0
        // set by | 1 and go through updateChangedFlags, and the raw composer object is wrapped
        // into the code's Composer before the call.
        ChartExportUtils.Companion.ActionIconButtonContent(modifier, onClick, enabled, shape, colors, content, Composer.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
