/*
 * Restart block of LessonComposeUtils.LabeledRow: recomposes the row with the same label and
 * trailing content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs LessonComposeUtils.LabeledRow when its scope is invalidated, with the label and trailing
 * content captured at the first call. The composer's changed argument is ignored; the stored flags
 * are passed through updateChangedFlags with bit 1 set, which makes the row recompose instead of
 * skipping.
 */
public final class LabeledRowUpdate implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int flags;
    public final String label;
    public final ComposableLambda trailing;

    public LabeledRowUpdate(byte kind, int flags, String label, ComposableLambda trailing) {
        this.kind = kind;
        this.flags = flags;
        this.label = label;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LessonComposeUtils.LabeledRow(label, trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
