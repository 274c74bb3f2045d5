/*
 * A dialog's cancel button: kind 12 the graph dialog's, 13 the formula dialog's
 * (MathFormulaUi); both are MathDialogs.cancelButton ("Отмена").
 */
package unnamed;

import kotlin.Unit;

public final class DefaultTitle implements mt0 {
    public final xs0 onDismiss;
    public final byte kind;

    public DefaultTitle(xs0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerCore c = (ComposerCore) composer;
        int flags = (Integer) changed;
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            MathDialogs.cancelButton(onDismiss, c, 0);
        } else {
            c.T();
        }
        return Unit.INSTANCE;
    }
}
