/*
 * Opens the inline editor on an object's text (ConnectionScreen): kind 1 on a tap at the object
 * that was already selected, kind 0 from the selection bar's edit button. Objects without text are
 * left alone. The editor sits at the object's top-left corner (world units).
 */
package unnamed;


import kotlin.Unit;

public final class ClassroomCallbackLambda implements AnimationCallback {
    public final ClassroomState screen;
    public final MutableState text;
    public final MutableState editing;
    public final byte kind;

    public ClassroomCallbackLambda(ClassroomState screen, MutableState text, MutableState editing, byte kind) {
        this.screen = screen;
        this.text = text;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RallaliaElement element = value instanceof RallaliaElement ? (RallaliaElement) value : screen.board.getSelectedObject();
        String current = element != null ? element.getText() : null;
        if (current == null || screen.board.isReadOnly()) {
            return Unit.INSTANCE;
        }
        float x = (float) JsonUtils.getDouble(element.props, "left", 0.0);
        float y = (float) JsonUtils.getDouble(element.props, "top", 0.0);
        text.setValue(BoardBody.textValue(current));
        editing.setValue(new InlineText(element.elementId, x, y));
        return Unit.INSTANCE;
    }
}
