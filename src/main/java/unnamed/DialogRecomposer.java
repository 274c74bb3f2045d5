/*
 * Runs ChartExportUtils.QrCodeDialog again with the same arguments when the runtime recomposes its
 * restart group (kind 14).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays the QR code dialog call when its restart group recomposes. invoke passes the stored
 * payload, label and both callbacks back to QrCodeDialog and wraps the raw composer with
 * Composer.wrap. The flags come from the constructor's changed value, not the argument invoke
 * gets; bit 1 is set and the result goes through updateChangedFlags.
 */
public final class DialogRecomposer implements Function2<Object, Object, Unit> {
    public final String payload;
    public final String label;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onSecondary;
    public final int changed;
    public final byte kind;

    public DialogRecomposer(String payload, String label, Function0<Unit> onDismiss, Function0<Unit> onSecondary, int changed, byte kind) {
        this.payload = payload;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        ChartExportUtils.Companion.QrCodeDialog(payload, label, onDismiss, onSecondary, Composer.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
