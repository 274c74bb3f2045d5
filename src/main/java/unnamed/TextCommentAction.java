/*
 * Task run when a text entry is confirmed at a screen position on the whiteboard. The mode byte
 * picks the result: 0 creates a sticky note, 1 builds a comment marker group, and any other value
 * adds plain text. Every path then sets the state MutableState to null and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class TextCommentAction implements Task2 {
    public final byte mode;
    public final WhiteboardState editor;
    public final float x;
    public final float y;
    public final MutableState state;
    public final MutableState text;

    /**
     * Argument order matters: the fourth argument becomes text and the fifth becomes state.
     */
    public TextCommentAction(WhiteboardState whiteboardState, float x, float y, MutableState mutableState, MutableState mutableState2, byte b) {
        this.mode = b;
        this.editor = whiteboardState;
        this.x = x;
        this.y = y;
        this.text = mutableState;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        float posX = this.x;
        float posY = this.y;
        MutableState mutableState = this.state;
        MutableState mutableState2 = this.text;
        WhiteboardState whiteboardState = this.editor;
        switch (this.mode) {
            case 0:
                whiteboardState.createStickyAt((String) mutableState2.getValue(), posX, posY);
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                String str = (String) mutableState2.getValue();
                // When the board is locked, nothing is added, but state is still cleared below.
                if (!whiteboardState.isReadOnly()) {
                    String obj = StringsKt.trim((CharSequence) str).toString();
                    // Text that is empty after StringUtils.trim is replaced by a localized default
                    // label, so the marker never shows an empty caption.
                    if (obj.length() == 0) {
                        obj = ResourceStrings.localize("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439");
                    }
                    List parts = Collections2.listOf(ShapeFactory.createCircle(0.0d, -6.0d, 14.0d, "#c45c26"), ShapeFactory.createTriangle(0.0d, 12.0d, 14.0d, 180.0d, "#c45c26"), ShapeFactory.createText$default(ShapeFactory.INSTANCE, obj, 22.0d, -10.0d, 14.0d, "#1a2420", null, 0.0d, "i-text", null, "rgba(255,252,248,0.95)", "DM Sans, sans-serif", null, 9680));
                    // The screen position goes through the viewport to get canvas coordinates, and
                    // the group gets a fresh id from newUuid.
                    RallaliaElement rallaliaElement = new RallaliaElement(ShapeFactory.groupWidgets(parts, MapsKt.emptyMap(), "comment", new Bounds2(whiteboardState.getViewport().toWorldX(posX), whiteboardState.getViewport().toWorldY(posY)), WhiteboardState.newUuid(), false));
                    whiteboardState.addObject(rallaliaElement);
                    // The new element is selected and the tool switches to SELECT only after the
                    // element has been added.
                    whiteboardState.setSelectedId(rallaliaElement.elementId);
                    whiteboardState.activeToolState.setValue(ToolType.SELECT);
                }
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                whiteboardState.addText((String) mutableState2.getValue(), posX, posY);
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
