/*
 * Choosing the sample board in the assignment form (RichTextEditorContent case 0): kind 0 is the
 * board's row, kind 1 its radio button. Either puts the board's id into selected and, while the
 * title field is empty, the board's title into it.
 */
package unnamed;

import kotlin.Unit;

public final class BoardHandler implements Task2 {
    public final Board board;
    public final MutableState selected;
    public final MutableState title;
    public final byte kind;

    public BoardHandler(Board board, MutableState selected, MutableState title, byte kind) {
        this.board = board;
        this.selected = selected;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(board.id);
        Object text = title.getValue();
        if (text == null || ((String) text).isEmpty()) {
            title.setValue(board.title);
        }
        return Unit.INSTANCE;
    }
}
