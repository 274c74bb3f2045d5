/*
 * Small UI state helpers of the board and home screens: setVisibleFlag shows or hides a dialog,
 * setOpenFlag opens or closes a menu (each a Boolean MutableState).
 */
package unnamed;

public final class BoardUi {
    private BoardUi() {
    }

    // ConnectionScreen's pieces (the board body); the UI itself is in BoardBody.kt.

    /** The canvas with its gestures; while editing (editing true) a touch commits the edit. */
    public static void a(ClassroomState screen, AnimateFn onTextTap, AnimateFn onStickyTap, AnimateFn onCommentTap,
            AnimationCallback onReselect, String editingId, boolean editing, ActionCallback onCommit, eu0 composer, int changed) {
        BoardBody.boardCanvas(screen, onTextTap, onStickyTap, onCommentTap, onReselect, editingId, editing, onCommit, composer, 0);
    }

    /** The inline text editor for the text being edited. */
    public static void C(ClassroomState screen, InlineText editing, androidx.compose.ui.text.input.TextFieldValue value,
            AnimationCallback onChange, ActionCallback onDone, eu0 composer, int changed) {
        BoardBody.inlineEditor(editing, value, onChange, onDone, composer, 0);
    }

    /** The screen-share status (shareStatusState) as a pill. */
    public static void K(ClassroomState screen, eu0 composer, int changed) {
        BoardBody.statusPill((String) screen.board.shareStatusState.getValue(), composer, 0);
    }

    /** The board's error while connected (the status line shows it while offline). */
    public static void F(ClassroomState screen, eu0 composer, int changed) {
        BoardBody.statusPill(screen.t() ? (String) screen.O.getValue() : null, composer, 0);
    }

    /** The participants' count at the head of the bottom bar. */
    public static void B(ClassroomState screen, eu0 composer, int changed) {
        BoardBody.participantsPill(screen, composer, 0);
    }

    /** The selected object's bar. */
    public static void G(ClassroomState screen, AnimationCallback onEdit, AnimationCallback onToggle, AnimationCallback onCopy,
            eu0 composer, int changed) {
        BoardBody.selectionBar(screen, onEdit, onToggle, onCopy, composer, 0);
    }

    /** The call and screen-share bar. */
    public static void I(ClassroomState screen, ActionCallback onAudio, ActionCallback onVideo, ActionCallback onColors,
            ActionCallback onShare, ActionCallback onCancel, ActionCallback onProjection, ActionCallback onShared,
            ActionCallback onSharing, eu0 composer, int changed) {
        BoardBody.callBar(screen, onAudio, onVideo, onColors, onShare, onCancel, onProjection, onShared, onSharing, composer, 0);
    }

    /**
     * Ends the inline text edit: editing holds the InlineText (its id null for a new text at wx,
     * wy), text the TextFieldValue. A new text is added; an existing object gets the text with an
     * undo entry and is sent. Both states are cleared.
     */
    public static void commitTextEdit(WhiteboardState board, MutableState editing, MutableState text) {
        InlineText target = (InlineText) editing.getValue();
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) text.getValue();
        String newText = value != null ? value.getText() : "";
        if (target != null) {
            if (target.a == null) {
                board.addText(newText, target.wx, target.wy);
            } else {
                RallaliaElement element = board.getObjectById(target.a);
                RallaliaElement updated = element != null && !board.isReadOnly() ? element.withText(newText) : null;
                if (updated != null && !updated.props.equals(element.props)) {
                    board.recordHistory(java.util.Collections.singletonList(new ReplacedObject(element.props)));
                    board.putObject(updated);
                    board.sendEvent(new kotlinx.serialization.json.JsonObject(java.util.Collections.singletonMap("object", updated.props)), "object:update");
                    board.bumpRevision();
                }
            }
        }
        editing.setValue(null);
        text.setValue(BoardBody.textValue(""));
    }

    /** Shows or hides what a Boolean state shows. */
    public static void setShown(MutableState state, boolean shown) {
        state.setValue(shown);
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
