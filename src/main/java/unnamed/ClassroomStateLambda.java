/*
 * A tap of the text tool (kind 0) or the sticky-note tool (kind 1) on the board (ConnectionScreen,
 * called with the screen x, y): it opens the inline editor there. A text starts as a new one (id
 * null) and is added when the edit is committed; a sticky note is made at once, empty, and its
 * text is edited in place. The editor's point is kept in world units (InlineText.wx, wy).
 */
package unnamed;


import kotlin.Unit;

public final class ClassroomStateLambda implements AnimateFn {
    public final ClassroomState screen;
    /** The editor's text (TextFieldValue). */
    public final MutableState text;
    /** The text being edited (InlineText, null when none). */
    public final MutableState editing;
    public final byte kind;

    public ClassroomStateLambda(ClassroomState screen, MutableState text, MutableState editing, byte kind) {
        this.screen = screen;
        this.text = text;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object xArg, Object yArg) {
        float x = ((Number) xArg).floatValue();
        float y = ((Number) yArg).floatValue();
        WhiteboardState board = screen.board;
        if (board.isReadOnly()) {
            return Unit.INSTANCE;
        }
        String id = null;
        if (kind == 1) {
            id = board.createStickyAt("", x, y);
            if (id == null) {
                return Unit.INSTANCE;
            }
        }
        ViewportState viewport = board.getViewport();
        text.setValue(BoardBody.textValue(""));
        editing.setValue(new InlineText(id, viewport.toWorldX(x), viewport.toWorldY(y)));
        return Unit.INSTANCE;
    }
}
