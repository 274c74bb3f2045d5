/* The inline editor's "Готово" (ConnectionScreen): commits the edit (BoardUi.commitTextEdit). */
package unnamed;

import kotlin.Unit;

/**
 * Holds the classroom screen and the edit's two states, so the button can hand them to the commit
 * step when pressed; run always answers Unit.
 */
public final class CallbackLambda implements ActionCallback {
    public final ClassroomState screen;
    public final MutableState editing;
    public final MutableState text;

    public CallbackLambda(ClassroomState screen, MutableState editing, MutableState text) {
        this.screen = screen;
        this.editing = editing;
        this.text = text;
    }

    @Override
    public Object run() {
        // screen.board is read at press time, not when this callback was built.
        BoardUi.commitTextEdit(screen.board, editing, text);
        return Unit.INSTANCE;
    }
}
