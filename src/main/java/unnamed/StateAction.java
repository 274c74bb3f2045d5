/*
 * The choice handlers of ComposeScreenContent's rows over a text state where null means "none":
 * kinds 8 and 10 switch between none and an empty text, 11 between an empty text and none the
 * other way round, 12 chooses none, and 21 empties the text.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 10:
                state.setValue(state.getValue() == null ? "" : null);
                break;
            case 11:
                state.setValue("".equals(state.getValue()) ? null : "");
                break;
            case 12:
                state.setValue(null);
                break;
            case 28:
                // The timer's menu on the selected object's row (MessageContentBlock): 28 opens it, 29 closes it.
                state.setValue(true);
                break;
            case 29:
                state.setValue(false);
                break;
            default:
                state.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
