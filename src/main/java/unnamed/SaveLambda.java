/*
 * Cut (MessageContentBlock kind 1, for an unlocked selection on an editable board): runs the copy of
 * the selection to the clipboard, then deletes the selected object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveLambda implements Task2 {
    public final Function0 copy;
    public final WhiteboardState board;

    public SaveLambda(Function0 copy, WhiteboardState board) {
        this.copy = copy;
        this.board = board;
    }

    @Override
    public Object invoke() {
        this.copy.invoke();
        this.board.deleteSelected();
        return Unit.INSTANCE;
    }
}
