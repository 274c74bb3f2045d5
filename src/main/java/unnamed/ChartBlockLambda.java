/*
 * The restart block of the text style overlay (TextStyleOverlay.renderChart): runs it again with the
 * same arguments when the runtime recomposes its group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores each argument of one renderChart call at construction, so the runtime can replay that
 * exact call later; invoke supplies only the composer it is handed, wrapped.
 */
public final class ChartBlockLambda implements Function2<Object, Object, Unit> {
    public final String text;
    public final Focus metrics;
    public final gz bounds;
    public final xs0 onClick;
    public final it0 onValueChange;
    public final it0 onDone;
    public final int changed;
    public final int defaults;

    public ChartBlockLambda(String text, Focus metrics, gz bounds, xs0 onClick, it0 onValueChange, it0 onDone, int changed, int defaults) {
        this.text = text;
        this.metrics = metrics;
        this.bounds = bounds;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The stored flags drive the rerun, and the incoming changed argument is ignored: bit 1 is
        // the restart-forcing bit of Compose's generated restart blocks, and updateChangedFlags
        // adjusts the per-argument bits before renderChart sees them; defaults pass through
        // unchanged.
        TextStyleOverlay.renderChart(text, metrics, bounds, onClick, onValueChange, onDone, Composer.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
