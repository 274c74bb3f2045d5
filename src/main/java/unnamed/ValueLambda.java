/*
 * A text field's pieces over one text state: as a change handler (kinds 13-15) it stores the new
 * text; as content (kind 24, a field's trailing icon) it is a clear button that empties it.
 */
package unnamed;

import kotlin.Unit;

public final class ValueLambda implements Function, mt0 {
    public final MutableState state;
    public final byte kind;

    public ValueLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
        this.request = null;
    }

    /** Kind 6: the "show me your view" dialog's title, the sender's name (ConnectionScreen). */
    public final ViewportRequest request;

    public ValueLambda(ViewportRequest request, byte kind) {
        this.state = null;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 6) {
            if (composer.Q(changed & 1, (changed & 3) != 2)) {
                Snackbars.b(request.name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.T();
            }
            return Unit.INSTANCE;
        }
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            IconButtons.iconButton(new StateAction(state, (byte) 21), null, false, null, null,
                    new ComposableLambda(-1811545813, false, new ScreenContent((byte) 25)), composer, 0, 62);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
