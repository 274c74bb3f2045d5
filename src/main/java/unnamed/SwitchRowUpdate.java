/*
 * Restart block of LessonComposeUtils.SwitchRow: recomposes the row with the same label, value and
 * callback.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one SwitchRow call so Compose can run that call again when its scope
 * restarts; invoke takes the composer from the runtime and ignores the changed value it is handed.
 */
public final class SwitchRowUpdate implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean checked;
    public final UnaryCallback onCheckedChange;
    public final int flags;

    public SwitchRowUpdate(String label, boolean checked, UnaryCallback onCheckedChange, int flags) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The 1 bit marks the call as forced, so SwitchRow recomposes instead of skipping;
        // updateChangedFlags then turns the saved bits into bits valid for a new call.
        LessonComposeUtils.SwitchRow(label, checked, onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
