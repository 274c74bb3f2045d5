/*
 * The comments button of the board's top bar (kind 0): opens the comments panel, or closes it when
 * it is open; opening starts without a chosen comment (commentState back to null).
 */
package unnamed;

import kotlin.Unit;

public final class DialogToggle implements Task2 {
    public final StateCell commentState;
    public final StateCell visible;
    public final byte kind;

    public DialogToggle(StateCell commentState, StateCell visible, byte kind) {
        this.commentState = commentState;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean open = Boolean.TRUE.equals(visible.getValue());
        if (!open) {
            commentState.setValue(null);
        }
        visible.setValue(!open);
        return Unit.INSTANCE;
    }
}
