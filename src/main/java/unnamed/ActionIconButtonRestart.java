/*
 * Runs ChartExportUtils.ActionIconButton (TintedSurface to Java) again with the same arguments when
 * the runtime recomposes its restart group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one ChartExportUtils.TintedSurface call, its changed flags and its
 * defaults mask in final fields. invoke replays that call with them, so each rerun of the restart
 * group sees the values of the first call.
 */
public final class ActionIconButtonRestart implements Function2<Object, Object, Unit> {
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconColors colors;
    public final Shape shape;
    public final Function2 content;
    public final int changed;
    /**
     * Passed to TintedSurface unchanged as its last argument, unlike changed, which gets bit 0 set
     * first.
     */
    public final int defaults;

    public ActionIconButtonRestart(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconColors colors, Shape shape, Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The composer argument is wrapped with Composer.wrap, and the second invoke argument is
        // not read.
        ChartExportUtils.TintedSurface(onClick, modifier, enabled, colors, shape, content, Composer.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
