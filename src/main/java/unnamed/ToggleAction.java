/*
 * A click or switch handler that sets a Boolean state: kind 10 flips it (the "Комментарии"
 * notification switch), kind 14 sets it false and every other kind sets it true - the settings
 * rows that open a dialog or page (21 "Сменить пароль", 22 "Удалить аккаунт", 23 the pen's
 * colours, 24 the toolbar's tools) and the dialog buttons that confirm (25, 26), and 15 the second
 * of two toggles.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
