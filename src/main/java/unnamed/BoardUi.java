/*
 * Small UI state helpers of the board and home screens: setVisibleFlag shows or hides a dialog,
 * setOpenFlag opens or closes a menu (each a Boolean MutableState).
 */
package unnamed;

public final class BoardUi {
    private BoardUi() {
    }

    /**
     * Commits the inline text edit (DispatchTask kind 2, ConnectionScreen's commit): editState holds
     * the InlineText being edited (null id = a new text at its world point), textState the edited
     * TextFieldValue. A new text is added, an existing text object gets the edited text and is sent
     * as object:update. The edit state is cleared afterwards.
     */
    public static void commitTextEdit(WhiteboardState board, MutableState editState, MutableState textState) {
        InlineText edit = (InlineText) editState.getValue();
        Object value = textState.getValue();
        String text = value instanceof androidx.compose.ui.text.input.TextFieldValue
                ? ((androidx.compose.ui.text.input.TextFieldValue) value).getText() : String.valueOf(value);
        if (edit.inlineId == null) {
            ViewportState viewport = board.getViewport();
            board.addText(text, edit.wx * viewport.scale + viewport.offsetX, edit.wy * viewport.scale + viewport.offsetY);
        } else {
            RallaliaElement current = board.getObjectById(edit.inlineId);
            if (current != null && !board.isReadOnly()) {
                java.util.Map<String, kotlinx.serialization.json.JsonElement> props = new java.util.LinkedHashMap<>(current.props);
                props.put("text", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(text));
                kotlinx.serialization.json.JsonObject updated = new kotlinx.serialization.json.JsonObject(props);
                board.putObject(new RallaliaElement(updated));
                board.sendEvent(new kotlinx.serialization.json.JsonObject(java.util.Collections.singletonMap("object", updated)), "object:update");
            }
        }
        editState.setValue(null);
    }

    public static void setVisibleFlag(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setOpenFlag(MutableState state, boolean open) {
        state.setValue(open);
    }

    /** Sets a Boolean state (ResetValueTask kind 0 clears one before it goes on). */
    public static void setStateValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
